/*
 * Runs one guess-the-name puzzle level at a time, taking the cartoon at the static index
 * sPassIndex and showing its picture, one answer slot per character of its name and a five-column
 * grid of candidate characters. Tapping a candidate fills the first empty slot, tapping a filled
 * slot empties it, and the prompt button clears wrong slots and reveals the first missing
 * character. Once every slot is filled, the joined answer is compared with the name, which opens a
 * pass dialog on a match or shows an error otherwise. Progress is kept as "key_cur_level" in the
 * "diffLevel" preferences and gates the next-level button. setGuessInfo writes to both adapters,
 * so it needs them created in initView.
 */
package flc.ast.activity;

import app.task.DispatchRunnable;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.guesstv.lib.module.dongman.DmBean;
import com.valtaza.guesstv.lib.module.dongman.DmDataProvider;

import app.callback.CartoonSaveCallback;
import app.cartoon.prefs.CartoonPrefs;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.GuessAdapter;
import flc.ast.adapter.GuessDmOptionAdapter;
import flc.ast.databinding.ActivityGuessCartoonBinding;
import flc.ast.dialog.PassDialog;
import flc.ast.manager.SoundManager;

import java.util.ArrayList;
import java.util.List;

public class GuessCartoonActivity extends BaseAc<ActivityGuessCartoonBinding> {
    private boolean mHasSound;
    private SoundManager mSoundManager;
    private String rightAnswer;
    private List<DmBean> guessList = new ArrayList<>();

    /**
     * Static, so the current level index is shared by every instance of this activity and indexes
     * guessList directly.
     */
    public static int sPassIndex;
    /**
     * Scratch counter of empty or filled slots, from which the adapter's cursorIndex is derived.
     */
    private int mCursorIndex;
    private GuessAdapter mGuessAdapter;
    private GuessDmOptionAdapter mSelOptionAdapter;

    private DmBean mCurrentBean;

    @Override
    public int onCreate() {
        return R.layout.activity_guess_cartoon;
    }

    @Override
    public void initView() {
        mSoundManager = SoundManager.getInstance();
        mHasSound = CartoonPrefs.isTurntableMusicEnabled();

        mDataBinding.ivVoice.setSelected(mHasSound);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPrompt.setOnClickListener(this);
        mDataBinding.ivPrePass.setOnClickListener(this);
        mDataBinding.ivNextPass.setOnClickListener(this);
        mDataBinding.ivVoice.setOnClickListener(this);

        mDataBinding.rvSelOption.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSelOptionAdapter = new GuessDmOptionAdapter();
        mDataBinding.rvSelOption.setAdapter(mSelOptionAdapter);
        mSelOptionAdapter.setOnItemClickListener(this);

        mDataBinding.rvGuessOption.setLayoutManager(new GridLayoutManager(mContext, 5));
        mGuessAdapter = new GuessAdapter();
        mDataBinding.rvGuessOption.setAdapter(mGuessAdapter);
        mGuessAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        guessList = DmDataProvider.getDmBeans();
        setGuessInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPrePass:
                prePass();
                break;
            case R.id.ivNextPass:
                SPUtils spUtil = SPUtils.getInstance("diffLevel");
                // The default of -1 means no level has been recorded, so the next button stays
                // locked until a level is saved.
                int levelIndex = spUtil.getInt("key_cur_level", -1);
                // Moving forward is allowed only past levels already reached; for example, with 3
                // stored, index 2 may advance but index 3 may not.
                if (levelIndex > sPassIndex) {
                    nextPass();
                } else {
                    ToastUtils.showShort(R.string.challenge_func_warn);
                }
                break;
            case R.id.ivVoice:
                mHasSound = !mHasSound;
                mDataBinding.ivVoice.setSelected(mHasSound);
                // The sound checks elsewhere read CartoonPrefs rather than mHasSound, so this
                // persisted value is what controls later sounds.
                CartoonPrefs.prefs.put("key_game_turntable_music", mHasSound);
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (R.id.ivPrompt == view.getId()) {
            if (CartoonPrefs.isTurntableMusicEnabled())
                mSoundManager.playClick();

            handleClickPrompt();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The click sound plays before the full-slots check below, so a tap that is ignored still
        // makes a sound.
        if (CartoonPrefs.isTurntableMusicEnabled())
            mSoundManager.playClick();

        if (adapter instanceof GuessAdapter) {
            // With every slot filled, further candidate taps do nothing until the player clears a
            // slot.
            if (mSelOptionAdapter.isAllFilled())
                return;

            GuessOption guessBean = mGuessAdapter.getItem(position);
            // The selected flag marks the candidate as used, and the prompt logic skips candidates
            // that carry it.
            guessBean.setSelected(true);
            mGuessAdapter.notifyItemChanged(position);

            // put the chosen option into the first empty slot
            for (GuessSelOption selOption : mSelOptionAdapter.getData()) {
                if (selOption != null && selOption.option == null) {
                    selOption.option = guessBean;
                    break;
                }
            }
            mSelOptionAdapter.notifyDataSetChanged();

            // Counts the empty slots so the cursor can be set to the number of filled ones; for
            // example, a 4-character name with 1 empty slot gives cursor 4 - 1 = 3.
            mCursorIndex = 0;

            for (GuessSelOption selOption : mSelOptionAdapter.getData()) {
                if (!selOption.hasFilled()) {
                    mCursorIndex++;
                }
            }

            mSelOptionAdapter.cursorIndex = rightAnswer.length() - mCursorIndex;
            mSelOptionAdapter.notifyDataSetChanged();

            if (mSelOptionAdapter.isAllFilled()) {
                String answer = mSelOptionAdapter.getAnswer();
                if (answer.equals(rightAnswer)) {
                    showPassDialog(mCurrentBean);
                } else {
                    // After a wrong answer the cursor returns to 0 but the slots stay filled, so
                    // the player has to clear them to try again.
                    mCursorIndex = 1;
                    mSelOptionAdapter.cursorIndex = 0;
                    mSelOptionAdapter.notifyDataSetChanged();

                    answerError();
                }
            }
        } else if (adapter instanceof GuessDmOptionAdapter) {
            GuessSelOption selOption = mSelOptionAdapter.getItem(position);
            // Tapping a filled slot frees its candidate for reuse and empties the slot, while
            // tapping an empty slot only recomputes the cursor.
            if (selOption.hasFilled()) {
                selOption.option.setSelected(false);
                selOption.option = null;
                mSelOptionAdapter.notifyItemChanged(position);
                mGuessAdapter.notifyDataSetChanged();
            }

            mCursorIndex = 0;

            // In this branch the cursor is the count of filled slots; for example, 2 filled out of
            // 5 gives 2.
            for (GuessSelOption selOption1 : mSelOptionAdapter.getData()) {
                if (selOption1.hasFilled()) {
                    mCursorIndex++;
                }
            }

            mSelOptionAdapter.cursorIndex = mCursorIndex;
            mSelOptionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * First clears every wrongly filled slot, releasing its candidate, and remembers the first
     * slot that is then empty. It then places the first unselected candidate whose text matches
     * that slot's right character. If every slot is already filled correctly, emptyItem stays null
     * and nothing changes.
     */
    private void handleClickPrompt() {
        List<GuessSelOption> selOptionList = mSelOptionAdapter.getData();
        GuessSelOption emptyItem = null;

        // clear wrongly filled slots and find the first slot to reveal
        mCursorIndex = 0;
        for (GuessSelOption selOption : selOptionList) {
            if (selOption.hasFilled()) {
                if (!selOption.isFillRight()) {
                    mCursorIndex++;
                    selOption.option.setSelected(false);
                    selOption.option = null;
                    if (emptyItem == null) {
                        emptyItem = selOption;
                    }
                }
            } else {
                // mCursorIndex ends up as the number of slots that are empty after the wrong ones
                // are cleared.
                mCursorIndex++;
                if (emptyItem == null) {
                    emptyItem = selOption;
                }
            }
        }

        if (emptyItem != null) {
            List<GuessOption> guessOptions = mGuessAdapter.getData();
            for (GuessOption guessOption : guessOptions) {
                if (emptyItem.rightContent.equals(guessOption.content)) {
                    if (!guessOption.isSelected()) {
                        emptyItem.option = guessOption;
                        guessOption.setSelected(true);
                        break;
                    }
                }
            }

            // The +1 accounts for the slot just revealed; for example, a 5-character name with 3
            // empty slots gives 5 - 3 + 1 = 3.
            mSelOptionAdapter.cursorIndex = rightAnswer.length() - mCursorIndex + 1;
            mSelOptionAdapter.notifyDataSetChanged();
            mGuessAdapter.notifyDataSetChanged();
            mSelOptionAdapter.notifyDataSetChanged();
            // A reveal can complete the answer, so the same pass or error check as a manual fill
            // runs here.
            if (mSelOptionAdapter.isAllFilled()) {
                String answer = mSelOptionAdapter.getAnswer();
                if (answer.equals(rightAnswer)) {
                    showPassDialog(mCurrentBean);
                } else {
                    answerError();
                }
            }
        }
    }

    /**
     * Bounds the move against a fresh getDmBeans list rather than guessList, then raises the
     * stored level so that it keeps the highest index reached.
     */
    private void nextPass() {
        List<DmBean> diffs = DmDataProvider.getDmBeans();
        if (sPassIndex < diffs.size() - 1) {
            sPassIndex++;

            SPUtils spUtil = SPUtils.getInstance("diffLevel");
            int levelIndex = spUtil.getInt("key_cur_level", -1);
            // For example, with 4 stored, going back to 2 and forward to 3 leaves 4 stored,
            // because 3 >= 4 is false.
            if (sPassIndex >= levelIndex) {
                SPUtils spUtil2 = SPUtils.getInstance("diffLevel");
                spUtil2.put("key_cur_level", sPassIndex);
            }
            setGuessInfo();
        } else {
            ToastUtils.showShort(R.string.last_turntablerealize);
        }
    }

    private void prePass() {
        // Index 0 is the lower bound, so a toast is shown there instead of moving.
        if (sPassIndex != 0) {
            sPassIndex--;
            setGuessInfo();
        } else {
            ToastUtils.showShort(R.string.first_turntablerealize);
        }
    }

    /**
     * Only advances the index and the stored level. It neither checks the upper bound nor redraws
     * the level.
     */
    private void saveNextLevel() {
        sPassIndex++;
        SPUtils spUtil = SPUtils.getInstance("diffLevel");
        int levelIndex = spUtil.getInt("key_cur_level", -1);
        if (sPassIndex >= levelIndex) {
            SPUtils spUtil2 = SPUtils.getInstance("diffLevel");
            spUtil2.put("key_cur_level", sPassIndex);
        }
    }

    /**
     * Rebuilds the whole level from guessList at sPassIndex, so an out-of-range index makes get
     * throw. It also hides the error text and resets the slot cursor to 0.
     */
    private void setGuessInfo() {
        mDataBinding.tvGuessError.setVisibility(View.INVISIBLE);

        DmBean dmBean = guessList.get(sPassIndex);
        List<GuessSelOption> selOptionList = generateEmptySelOptions(dmBean);
        mSelOptionAdapter.setNewInstance(selOptionList);

        mCurrentBean = guessList.get(sPassIndex);
        Log.e("GuessCartoonActivity", "路径：" + mCurrentBean.getImgPath());
        Glide.with(mContext).
                load(mCurrentBean.getImgPath()).
                into(mDataBinding.ivGuessImg);

        rightAnswer = mCurrentBean.getName();
        // Asks the provider for 15 candidate strings built from the current bean, each of which
        // becomes one unselected grid option.
        List<String> guessNameList = DmDataProvider.getDmNameOptions(mCurrentBean, 15);
        List<GuessOption> guessOptions = new ArrayList<>();
        for (String guessName : guessNameList) {
            GuessOption guessBean = new GuessOption();
            guessBean.content = guessName;
            guessOptions.add(guessBean);
        }
        mGuessAdapter.setNewInstance(guessOptions);

        mDataBinding.tvGuessPass.setText(getString(R.string.cur_pass_tip, (sPassIndex + 1)));

        mCursorIndex = 1;
        mSelOptionAdapter.cursorIndex = 0;
        mSelOptionAdapter.notifyDataSetChanged();
    }

    /**
     * Creates one slot per char unit of the name, each holding its expected character; for
     * example, "ABC" gives slots expecting "A", "B" and "C". An empty or null name returns null,
     * which is passed on to setNewInstance.
     */
    private List<GuessSelOption> generateEmptySelOptions(@NonNull DmBean dmBean) {
        String name = dmBean.getName();
        if (TextUtils.isEmpty(name))
            return null;

        List<GuessSelOption> selOptions = new ArrayList<>();
        for (int i = 0; i < name.length(); i++) {
            GuessSelOption selOption = new GuessSelOption();
            selOption.rightContent = name.substring(i, i + 1);
            selOptions.add(selOption);
        }
        return selOptions;
    }

    private void answerError() {
        mDataBinding.tvGuessError.setVisibility(View.VISIBLE);
        if (CartoonPrefs.isTurntableMusicEnabled())
            mSoundManager.playError();

        // new Handler() binds to the calling thread's looper, so the DispatchRunnable with code 11
        // runs on that thread about 500 ms later.
        new Handler().postDelayed(new DispatchRunnable(GuessCartoonActivity.this, 11), 500);
    }
	
	/**
	 * These static accessors let code outside the class reach the private adapters of a given
	 * activity instance.
	 */
	public static GuessAdapter getGuessAdapter (GuessCartoonActivity myActi) { return myActi.mGuessAdapter; } 
	public static GuessDmOptionAdapter getSelOptionAdapter (GuessCartoonActivity myActi) { return myActi.mSelOptionAdapter; }

	/**
	 * The dialog receives the solved bean and a CartoonSaveCallback wrapping this activity, which
	 * is how its result can reach this instance.
	 */
	private void showPassDialog(DmBean dmBean) {
        if (CartoonPrefs.isTurntableMusicEnabled())
            mSoundManager.playPass();

        PassDialog passDialog = new PassDialog(mContext);
        passDialog.setListener(new CartoonSaveCallback(this));
        passDialog.dmBean = dmBean;
        passDialog.show();
    }
	
	/**
	 * These static triggers let outside code run the private level-advance methods on a given
	 * instance.
	 */
	public static void triggerNextPass (GuessCartoonActivity myActi) { myActi.nextPass(); } 
	public static void triggerSaveNextLevel (GuessCartoonActivity myActi) { myActi.saveNextLevel(); }
	
}
