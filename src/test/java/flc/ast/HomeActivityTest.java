/*
 * Robolectric tests that launch HomeActivity against a local resource server and check the tab
 * bar: each tab shows its fragment, the list tabs fill their adapters from the server, item taps
 * start the matching detail activity, and a stopped server leaves the list empty. Every test gets
 * a fresh server and activity in setUp, and tearDown stops the server. Lists load asynchronously,
 * so tabList polls with short sleeps and idles the paused main looper until enough items arrive or
 * time runs out.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.IconDetailActivity;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.LoveFragment;
import flc.ast.fragment.WallpaperFragment;
import flc.ast.fragment.WarmFragment;
import flc.ast.fragment.YouthFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import luby.bole.wallpaper.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stark.common.bean.StkResourceBean;
import stubs.server.ResourceServer;

/**
 * NATIVE graphics makes decor.draw produce real pixels for the screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
    private ResourceServer mServer;
    private HomeActivity mActivity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port, which getBase then reports.
        mServer = ResourceServer.start(0);
        // Set before the activity is built, so anything that reads stk.server during setup already
        // sees this server.
        System.setProperty("stk.server", mServer.getBase());
        // setup drives the activity through create, start and resume, then makes it visible.
        mActivity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private Fragment shown() {
        // Returns the fragment currently in flContainer; it changes with each tab click, as the
        // first test checks.
        return mActivity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    /**
     * Clicks tab, then waits until the list adapter holds at least count items or waitMs has
     * passed, and returns it either way so callers assert the size; count 4 and waitMs 10_000 give
     * at most about 500 rounds of 20 ms.
     */
    private BaseQuickAdapter<?, ?> tabList(View tab, int count, long waitMs) throws InterruptedException {
        tab.performClick();
        // Looked up after the click, because the click changes which fragment's view is shown.
        RecyclerView list = shown().getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (long end = System.currentTimeMillis() + waitMs; adapter.getData().size() < count && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            // The main looper is paused, so posted results only reach the adapter once it is
            // idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return adapter;
    }

    /** The launcher opens the home screen; each tab shows its fragment. Writes what it shows. */
    @Test
    public void launcherOpensHomeAndTabsSwitch() throws Exception {
        // Checks the manifest: the package's launcher intent must target HomeActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        // WallpaperFragment is shown at launch, before any tab is clicked.
        assertTrue(shown() instanceof WallpaperFragment);
        assertNotNull(shown().getView().findViewById(R.id.llPoster));
        View[] tabs = {mActivity.mDataBinding.tvTabHead, mActivity.mDataBinding.tvTabLove,
                mActivity.mDataBinding.tvTabWarm, mActivity.mDataBinding.tvTabYouth, mActivity.mDataBinding.tvTabMake};
        Class<?>[] fragments = {HeadFragment.class, LoveFragment.class, WarmFragment.class, YouthFragment.class, WallpaperFragment.class};
        // Clicking tab i must show fragments[i] and select that tab; the last tab, Make, goes back
        // to WallpaperFragment.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            assertEquals(fragments[i], shown().getClass());
            assertTrue(tabs[i].isSelected());
        }

        List<?> items = tabList(mActivity.mDataBinding.tvTabLove, 4, 10_000).getData();
        StringBuilder sb = new StringBuilder("Home tabs:");
        // Prints the Make label first, then the other four in click order.
        for (View tab : new View[]{tabs[4], tabs[0], tabs[1], tabs[2], tabs[3]}) {
            sb.append(" [").append(((android.widget.TextView) tab).getText()).append(']');
        }
        sb.append("\nLove list:");
        for (Object item : items) sb.append(" ").append(((StkResourceBean) item).getName()).append(';');
        System.out.println(sb);

        // Glide loads the pictures from the server; the screenshot waits for the first one
        RecyclerView list = shown().getView().findViewById(R.id.recyclerView);
        // If no drawable arrives within 10 s, the loop simply ends and the screenshot is still
        // taken, without failing.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            View first = list.getLayoutManager().findViewByPosition(0);
            if (first != null && ((ImageView) first.findViewById(R.id.ivItemImage)).getDrawable() != null) break;
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = mActivity.getWindow().getDecorView();
        // Measures and lays out the whole window at exactly 480 by 800, the bitmap's size, so draw
        // fills every pixel.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // The path is relative to the working directory; if target does not exist,
        // FileOutputStream throws and the test fails.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** Love, Warm and Youth show their tag's wallpapers; a tap opens the detail with its read_url. */
    @Test
    public void wallpaperTabsListTheServerItemsAndOpenDetail() throws Exception {
        View[] tabs = {mActivity.mDataBinding.tvTabLove, mActivity.mDataBinding.tvTabWarm, mActivity.mDataBinding.tvTabYouth};
        String[] first = {"Love 1", "Warm 1", "Youth 1"};
        for (int i = 0; i < tabs.length; i++) {
            BaseQuickAdapter<?, ?> adapter = tabList(tabs[i], 4, 10_000);
            // Exactly four: tabList stops waiting at four, so a list that grew further would fail
            // here.
            assertEquals(4, adapter.getData().size());
            StkResourceBean bean = (StkResourceBean) adapter.getItem(0);
            assertEquals(first[i], bean.getName());
            // Calls the adapter's click listener directly, so no row needs to be laid out or
            // tapped.
            invokeItemClick(adapter, 0);
            // getNextStartedActivity removes the intent it returns, so each round checks only its
            // own tap.
            Intent next = shadowOf(mActivity).getNextStartedActivity();
            assertEquals(WallpaperDetailActivity.class.getName(), next.getComponent().getClassName());
            // The detail screen receives the path through a static field rather than an intent
            // extra, so the test compares that field.
            assertEquals(bean.getRead_url(), WallpaperDetailActivity.mPhotoPath);
        }
    }

    /** The Head tab shows the icons; a tap opens the icon detail with its read_url. */
    @Test
    public void headTabListsIconsAndOpensDetail() throws Exception {
        BaseQuickAdapter<?, ?> adapter = tabList(mActivity.mDataBinding.tvTabHead, 6, 10_000);
        assertEquals(6, adapter.getData().size());
        // Position 2 rather than 0 shows that the listener uses the tapped position.
        invokeItemClick(adapter, 2);
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(IconDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(((StkResourceBean) adapter.getItem(2)).getRead_url(), IconDetailActivity.IconDetailUrl);
    }

    /** A request that fails (server stopped) leaves the list empty without a crash. */
    @Test
    public void failedRequestLeavesListEmpty() throws Exception {
        // Stopped before the Love tab is clicked, so its request fails.
        mServer.stop();
        // Asking for one item with a 2 s wait makes the loop run out its time; the list must still
        // be empty afterwards.
        BaseQuickAdapter<?, ?> adapter = tabList(mActivity.mDataBinding.tvTabLove, 1, 2_000);
        assertEquals(0, adapter.getData().size());
    }

    private void invokeItemClick(BaseQuickAdapter<?, ?> adapter, int position) {
        // The view argument is a new, unattached View; only the position affects which item opens.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(mActivity), position);
    }
}
