/*
 * Robolectric tests for two lists fed by the stub ResourceServer: DetailActivity and
 * HomeMoreActivity. setUp starts the server and points the stk.server property at it. Judging from
 * the assertions, items are named "Featured n" and arrive a page of 8 at a time, with 12 in all.
 * The helper names reads the item names out of an adapter, featured builds the expected run of
 * names, and drag replays a finger swipe. This lets each test drive pull-to-refresh and load-more,
 * then compare the list's contents with those expected names.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static flc.ast.MainLooper.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import luby.bole.wallpaper.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;
import stubs.server.ResourceServer;

@RunWith(RobolectricTestRunner.class)
public class ListsJobsTest {
    private ResourceServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = ResourceServer.start(0);
        // Activities built later in each test load their lists from this address. The last test
        // changes it to make a refresh fail.
        System.setProperty("stk.server", mServer.getBase());
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Assumes every adapter item is a StkResourceBean; any other item type would throw
     * ClassCastException.
     */
    private static List<String> names(BaseQuickAdapter<?, ?> adapter) {
        List<String> names = new ArrayList<>();
        for (Object item : adapter.getData()) {
            names.add(((StkResourceBean) item).getName());
        }
        return names;
    }

    /**
     * Both bounds are inclusive: featured(1, 8) gives "Featured 1" through "Featured 8".
     */
    private static List<String> featured(int from, int to) {
        List<String> names = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            names.add("Featured " + i);
        }
        return names;
    }

    /** A finger drag on the view from y to y + dy. */
    private static void drag(View view, float y, float dy) {
        // All events share the same down time and follow each other at 10 ms intervals.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Each gesture goes down, moves 30 px in the drag's direction, moves the full distance,
        // then lifts at that point. For y = 100 and dy = 400, the y values are 100, 130, 500 and
        // 500. For y = 400 and dy = −300, they are 400, 370, 100 and 100.
        float[] ys = {y, y + Math.signum(dy) * 30, y + dy, y + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], x, ys[i], 0));
        }
    }

    /** The type picks the title, the list shows the server's items, a tap opens the web page. */
    @Test
    public void detailListsResourcesAndOpensTheWebPage() throws Exception {
        Intent intent = new Intent().putExtra("type", "today_hot");
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tvDetailTitle);
        assertEquals(activity.getString(R.string.today_hot), title.getText().toString());
        RecyclerView list = activity.findViewById(R.id.rvDetail);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The wait also requires laid-out rows, because getChildAt(1) below needs a child view.
        waitFor(() -> adapter.getData().size() == 12 && list.getChildCount() > 0);
        assertEquals(featured(1, 12), names(adapter));

        list.getChildAt(1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        StkResourceBean item = (StkResourceBean) adapter.getItem(1);
        BaseWebviewActivity page = Robolectric.buildActivity(BaseWebviewActivity.class, web).setup().get();
        // The test reads the web page's layout by position: the first child of the content root is
        // the title, and the second child is the WebView.
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Featured 2", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals(item.getRead_url(), shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());
    }

    /** Kind 3 shows page 1; a pull at the top refreshes it (replaced), a pull at the end appends page 2. */
    @Test
    public void homeMoreRefreshesThenLoadsMore() throws Exception {
        // The static kind is read when the activity is built. Kind 3 shows the llHot section with
        // its own refresh layout and list.
        HomeMoreActivity.kind = 3;
        HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llHot).getVisibility());
        View refresh = activity.findViewById(R.id.refreshHot);
        RecyclerView list = activity.findViewById(R.id.rvHot);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 8 && list.getChildCount() > 0);

        AtomicInteger replaced = new AtomicInteger();
        // onChanged counts full data replacements, which is how the refresh is detected.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                replaced.incrementAndGet();
            }
        });
        // A downward pull from near the top triggers the refresh. Afterwards the list still holds
        // page 1.
        drag(refresh, 100, 400);
        waitFor(() -> replaced.get() == 1);
        assertEquals(featured(1, 8), names(adapter));
        // Advances the main looper 300 ms, so the refresh's delayed posts run out before the next
        // gesture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // Scrolling to the last of the 8 items makes the upward pull below count as loading more.
        list.scrollToPosition(7);
        shadowOf(Looper.getMainLooper()).idle();
        drag(refresh, 400, -300);
        waitFor(() -> adapter.getData().size() == 12);
        assertEquals(featured(1, 12), names(adapter));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        list.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        // The list has scrolled, so the tapped row's adapter position is looked up rather than
        // assumed to be 0.
        assertEquals(((StkResourceBean) adapter.getItem(list.getChildAdapterPosition(list.getChildAt(0)))).getRead_url(),
                web.getStringExtra("url"));
    }

    /** Past the last page the empty answer keeps the list, and so does a refresh that fails. */
    @Test
    public void homeMoreKeepsTheListWhenNothingNewComes() throws Exception {
        // Kind 0 shows the refreshMore and rvMore list.
        HomeMoreActivity.kind = 0;
        HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        View refresh = activity.findViewById(R.id.refreshMore);
        RecyclerView list = activity.findViewById(R.id.rvMore);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> adapter.getData().size() == 8 && list.getChildCount() > 0);
        AtomicInteger changes = new AtomicInteger();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Both callbacks count, so a refresh that replaces the data and a page that is
            // appended each add one.
            @Override
            public void onChanged() {
                changes.incrementAndGet();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changes.incrementAndGet();
            }
        });

        // Each pass scrolls to the end, confirms the list can scroll no further, and pulls up.
        // Page 2 adds 4 items; page 3 comes back empty.
        for (int page = 2; page <= 3; page++) {
            list.scrollToPosition(adapter.getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(list.canScrollVertically(1));
            drag(refresh, 400, -300);
            // The load runs outside the main looper, so the test sleeps in real time before idling
            // the looper for the result.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        // Exactly one change over both passes: the insert for page 2. The empty page 3 must leave
        // the adapter untouched.
        assertEquals(1, changes.get());
        assertEquals(featured(1, 12), names(adapter));

        // No server is expected on port 1, so the refresh request below fails.
        System.setProperty("stk.server", "http://127.0.0.1:1");
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        drag(refresh, 100, 400);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After the failed refresh, the earlier 12 items are still there.
        assertEquals(featured(1, 12), names(adapter));
    }
}
