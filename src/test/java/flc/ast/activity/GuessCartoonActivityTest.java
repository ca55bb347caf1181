/*
 * Robolectric tests for the cartoon guessing screen. They fill the answer slots by clicking option
 * cells, then check the pass dialog, the wrong-answer reset after 500 ms, the hint, the limits on
 * level navigation and whether the sound toggle persists. setUp resets the static pass index and
 * clears two preference stores before building the activity, so each test starts on level 1 with
 * nothing stored. The helpers read options and slots through the activity's adapters and idle the
 * paused main looper after each click so that its effects show.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.dongman.DmDataProvider;

import app.cartoon.prefs.CartoonPrefs;
import flc.ast.dialog.PassDialog;
import flc.ast.databinding.ActivityGuessCartoonBinding;

import java.time.Duration;
import java.util.List;

import luby.bole.wallpaper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A fixed 360 by 800 dp screen gives every run the same layout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class GuessCartoonActivityTest {
    private ActivityController<GuessCartoonActivity> mController;
    private GuessCartoonActivity mActivity;
    private ActivityGuessCartoonBinding mBinding;

    @Before
    public void setUp() {
        // sPassIndex is static, so it outlives the previous test's activity and must be reset by
        // hand.
        GuessCartoonActivity.sPassIndex = 0;
        SPUtils.getInstance("diffLevel").clear();
        // Both stores are cleared so nothing an earlier test saved reaches this one;
        // soundToggleSurvivesARestart relies on them keeping state within a single test.
        CartoonPrefs.prefs.clear();
        start();
    }

    /**
     * Builds and sets up a new activity and points the fields at it; soundToggleSurvivesARestart
     * calls this again after destroying the first activity.
     */
    private void start() {
        mController = Robolectric.buildActivity(GuessCartoonActivity.class).setup();
        mActivity = mController.get();
        mBinding = mActivity.mDataBinding;
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<GuessOption> options() {
        return GuessCartoonActivity.getGuessAdapter(mActivity).getData();
    }

    private List<GuessSelOption> slots() {
        return GuessCartoonActivity.getSelOptionAdapter(mActivity).getData();
    }

    /** Taps the first free option in the grid showing this character (or, with null, any not in the answer). */
    private void tapOption(String content, String answer) {
        for (int p = 0; p < options().size(); p++) {
            GuessOption option = options().get(p);
            // With content null, an option fits when its character is absent from answer, which
            // guarantees a wrong word; for an answer of length 3, three such taps fill every slot
            // with wrong characters.
            boolean fits = content != null ? option.content.equals(content) : !answer.contains(option.content);
            // Skips options already placed, so a character that repeats in the answer picks a
            // different cell each time.
            if (fits && !option.isSelected()) {
                // Clicking the cell's own view runs the activity's real click handling.
                mBinding.rvGuessOption.findViewHolderForAdapterPosition(p).itemView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no free option " + content);
    }

    private void solveLevel(int index) {
        // The level's answer is the name of the DmBean at that index, and its characters are
        // tapped in order.
        String answer = DmDataProvider.getDmBeans().get(index).getName();
        for (int k = 0; k < answer.length(); k++) {
            tapOption(answer.substring(k, k + 1), answer);
        }
    }

    private String level() {
        return mBinding.tvGuessPass.getText().toString();
    }

    private String latestToast() {
        // Reads the toast's text from the message view inside the latest toast.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void tappingTheAnswerShowsThePassDialog() {
        assertEquals("Level 1", level());
        String answer = DmDataProvider.getDmBeans().get(0).getName();
        // One slot per answer character.
        assertEquals(answer.length(), slots().size());

        solveLevel(0);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PassDialog);
        assertTrue(dialog.isShowing());
        assertEquals(answer, ((TextView) dialog.findViewById(R.id.tvPassName)).getText().toString());
        assertEquals(View.INVISIBLE, mBinding.tvGuessError.getVisibility());
    }

    @Test
    public void wrongFullAnswerShowsErrorThenClearsSlotsAfter500ms() {
        String answer = DmDataProvider.getDmBeans().get(0).getName();
        for (int k = 0; k < answer.length(); k++) {
            tapOption(null, answer);
        }
        // Right after the last wrong tap the error shows, the slots stay filled and no dialog
        // opens.
        assertEquals(View.VISIBLE, mBinding.tvGuessError.getVisibility());
        assertTrue(slots().get(0).hasFilled());
        assertNull(ShadowDialog.getLatestDialog());

        // Advances the paused looper's clock by 500 ms, which runs the delayed reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(View.INVISIBLE, mBinding.tvGuessError.getVisibility());
        for (GuessSelOption slot : slots()) {
            assertFalse(slot.hasFilled());
        }
        for (GuessOption option : options()) {
            assertFalse(option.isSelected());
        }
    }

    @Test
    public void promptReplacesAWrongSlotWithTheRightCharacter() {
        String answer = DmDataProvider.getDmBeans().get(0).getName();
        tapOption(null, answer);
        GuessOption wrong = slots().get(0).option;

        // The hint must put the correct first character into slot 0, release the wrongly chosen
        // option and leave slot 1 empty.
        mBinding.ivPrompt.performClick();
        idle();

        assertEquals(answer.substring(0, 1), slots().get(0).option.content);
        assertTrue(slots().get(0).option.isSelected());
        assertFalse(wrong.isSelected());
        assertFalse(slots().get(1).hasFilled());
    }

    @Test
    public void nextLevelIsRefusedAboveTheStoredLevelAndAllowedAfterAPass() {
        // On level 1 with nothing passed, next is refused with a toast.
        mBinding.ivNextPass.performClick();
        idle();
        assertEquals(mActivity.getString(R.string.challenge_func_warn), latestToast());
        assertEquals("Level 1", level());

        solveLevel(0);
        // Next in the pass dialog moves to level 2, whose slot count follows the second answer.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPassNext).performClick();
        idle();
        assertEquals("Level 2", level());
        assertEquals(DmDataProvider.getDmBeans().get(1).getName().length(), slots().size());

        // With level 2 now reached, going back and forward again works, but a further next stays
        // on level 2.
        mBinding.ivPrePass.performClick();
        idle();
        assertEquals("Level 1", level());
        mBinding.ivNextPass.performClick();
        idle();
        assertEquals("Level 2", level());

        mBinding.ivNextPass.performClick();
        idle();
        assertEquals("Level 2", level());
    }

    @Test
    public void soundToggleSurvivesARestart() {
        assertFalse(mBinding.ivVoice.isSelected());
        mBinding.ivVoice.performClick();
        assertTrue(mBinding.ivVoice.isSelected());

        // Destroys the activity and builds a new one without clearing the stores, so the selected
        // state must come from what was saved.
        mController.pause().stop().destroy();
        start();

        assertTrue(mBinding.ivVoice.isSelected());
    }
}
