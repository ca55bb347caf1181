/*
 * Robolectric tests for two flows. The poster flow goes from the home tile through
 * SelPictureActivity to PosterMakeActivity; the shoot flow goes through a frame pick and
 * SelPictureActivity to ShootPreviewActivity. A further test checks how getPoint parses point
 * strings. FakeMediaProvider is registered under the MediaStore authority: it lists a red picture
 * and a blue picture written in setUp and keeps each saved file in order, so tests can decode what
 * was saved. Pixel checks go through snapshot, pixel and near. These read positions in 720-wide
 * style coordinates and allow per-channel drift, since scaling and JPEG change colours. This
 * file's own waitFor drives the main looper until a condition holds.
 */
package flc.ast.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.poster.BasePosterMakeActivity;
import com.valtaza.poster.lib.ModelView;

import flc.ast.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import luby.bole.wallpaper.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PosterShootJobsTest {
    private static final int RED = Color.RED;
    private static final int BLUE = Color.BLUE;
    /**
     * The colour expected near the corner of the first frame, both in the preview and in the saved
     * picture.
     */
    private static final int FRAME = Color.rgb(200, 60, 60);

    /** A MediaStore for the test: lists the given pictures and stores what is saved. */
    public static class FakeMediaProvider extends ContentProvider {
        /**
         * Both lists are static because Robolectric creates the provider instance; setUp clears
         * them before each test.
         */
        static final List<String> pictures = new ArrayList<>();
        static final List<File> saved = new ArrayList<>();

        @Override
        public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Every column of every row holds the path, whatever projection was requested, so any
            // column the reader uses yields the picture's path. Rows follow the list's order.
            for (String path : pictures) cursor.addRow(Collections.nCopies(projection.length, path));
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The first insert creates saved0.jpg under Uri id 1: the file name uses the count
            // before adding, and the id uses the count after.
            File file = new File(getContext().getCacheDir(), "saved" + saved.size() + ".jpg");
            saved.add(file);
            Uri item = ContentUris.withAppendedId(uri, saved.size());
            // Writes to the returned Uri go into that file. An IOException becomes an
            // AssertionError because the supplier cannot throw checked exceptions.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                try { return new FileOutputStream(file); } catch (IOException e) { throw new AssertionError(e); }
            });
            return item;
        }

        @Override
        public String getType(Uri uri) { return "image/jpeg"; }

        @Override
        public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }
    }

    private Application app;
    private String redPath;
    private String bluePath;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        redPath = writePicture("red.png", RED);
        bluePath = writePicture("blue.png", BLUE);
        FakeMediaProvider.pictures.clear();
        FakeMediaProvider.saved.clear();
        // Red is listed first and blue second; the tests rely on this order for positions 0 and 1.
        FakeMediaProvider.pictures.addAll(Arrays.asList(redPath, bluePath));
        // Registering after the lists are filled means the provider serves the current pictures
        // from the start.
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        // Static hand-off fields are cleared so the next test starts without a leftover shoot mode
        // or bitmap.
        SelPictureActivity.isShoot = false;
        ShootPreviewActivity.sBitmap = null;
        ShootPreviewActivity.sPhoto = null;
    }

    // Poster tile -> two pictures -> maker with two-picture styles -> save writes both pictures.
    @Test
    public void posterTileTwoPicturesOpensMakerAndSavesBoth() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llPoster).performClick();
        SelPictureActivity sel = Robolectric.buildActivity(SelPictureActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rv = sel.findViewById(R.id.rvPicture);
        waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking position 0, then position 1, selects red, then blue, and the maker receives them
        // in that order.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        sel.findViewById(R.id.tvConfirm).performClick();

        Intent intent = shadowOf(sel).getNextStartedActivity();
        assertEquals(PosterMakeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList(redPath, bluePath), intent.getStringArrayListExtra(BasePosterMakeActivity.KEY_PATH));
        PosterMakeActivity maker = Robolectric.buildActivity(PosterMakeActivity.class, intent).setup().get();
        // The two-picture styles: top and bottom halves first.
        assertEquals(2, ((RecyclerView) maker.findViewById(R.id.rvPosterStyle)).getAdapter().getItemCount());
        ModelView model = maker.getPosterView().getModelView();
        // snapshot returns null before layout, which makes pixel return 0 and near fail, so
        // waitFor keeps polling until the top half is drawn red.
        waitFor(() -> near(pixel(snapshot(model), 360, 250), RED));

        maker.findViewById(R.id.tvSave).performClick();
        // Saving finishes the maker and shows save_sys_gallery_tip. The first saved file holds the
        // poster, with red at (360, 250) and blue below at (360, 700).
        waitFor(maker::isFinishing);
        assertEquals(app.getString(R.string.save_sys_gallery_tip), toastText());
        Bitmap saved = BitmapFactory.decodeFile(FakeMediaProvider.saved.get(0).getPath());
        assertTrue(near(pixel(saved, 360, 250), RED));
        assertTrue(near(pixel(saved, 360, 700), BLUE));
    }

    // Picking another style rebuilds the model; a filter on the tapped layer changes only that layer.
    @Test
    public void styleChangeRebuildsModelAndFilterChangesOnlyTappedLayer() {
        PosterMakeActivity maker = openMaker(redPath, bluePath);
        ModelView model = maker.getPosterView().getModelView();
        waitFor(() -> near(pixel(snapshot(model), 600, 200), RED));
        RecyclerView styles = maker.findViewById(R.id.rvPosterStyle);
        waitFor(() -> styles.findViewHolderForAdapterPosition(1) != null);
        styles.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second style splits the poster on a diagonal: (600, 200) is now the blue picture's.
        waitFor(() -> near(pixel(snapshot(model), 600, 200), BLUE));

        // Converts style coordinates to view pixels. For a model 360 px wide, the scale is 0.5, so
        // style point (150, 150) is tapped at (75, 75).
        float scale = model.getWidth() / 720f;
        tap(model, 150 * scale, 150 * scale);
        RecyclerView filters = maker.findViewById(com.valtaza.poster.R.id.rvFilter);
        // Tapping a layer shows the panel that holds the filter list.
        assertEquals(View.VISIBLE, ((View) filters.getParent()).getVisibility());
        waitFor(() -> filters.findViewHolderForAdapterPosition(1) != null);
        filters.findViewHolderForAdapterPosition(1).itemView.performClick(); // Mono
        Bitmap after = snapshot(model);
        // Only the tapped layer turns grey; the blue layer at (600, 200) keeps its colour.
        assertTrue(near(pixel(after, 150, 150), Color.rgb(54, 54, 54)));
        assertTrue(near(pixel(after, 600, 200), BLUE));
    }

    @Test
    public void confirmWithNoPictureOnlyToasts() {
        // Built without an intent and with nothing picked.
        SelPictureActivity sel = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        sel.findViewById(R.id.tvConfirm).performClick();
        assertEquals(app.getString(R.string.please_sel_img), toastText());
        // Without a picture, confirming only shows please_sel_img and starts nothing.
        assertNull(shadowOf(sel).getNextStartedActivity());
    }

    // Shoot tile -> frame -> picture -> preview shows both; save writes the composed picture.
    @Test
    public void shootTileFramePicturePreviewSavesComposedPicture() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llShoot).performClick();
        ShootIconActivity shoot = Robolectric.buildActivity(ShootIconActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView frames = shoot.findViewById(R.id.rvShootIcon);
        waitFor(() -> frames.findViewHolderForAdapterPosition(0) != null);
        // Picking a frame opens SelPictureActivity, where one picture is enough.
        frames.findViewHolderForAdapterPosition(0).itemView.performClick();
        SelPictureActivity sel = Robolectric.buildActivity(SelPictureActivity.class,
                shadowOf(shoot).getNextStartedActivity()).setup().get();
        RecyclerView rv = sel.findViewById(R.id.rvPicture);
        waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        sel.findViewById(R.id.tvConfirm).performClick();

        Intent intent = shadowOf(sel).getNextStartedActivity();
        assertEquals(ShootPreviewActivity.class.getName(), intent.getComponent().getClassName());
        ShootPreviewActivity preview = Robolectric.buildActivity(ShootPreviewActivity.class, intent).setup().get();
        // The preview shows the frame and the photo in separate views, each checked by its own
        // colour.
        Bitmap frame = ((BitmapDrawable) preview.mDataBinding.ivShootFrame.getDrawable()).getBitmap();
        assertTrue(near(frame.getPixel(2, 2), FRAME));
        Bitmap photo = ((BitmapDrawable) preview.mDataBinding.ivShootPhoto.getDrawable()).getBitmap();
        assertTrue(near(photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2), BLUE));

        preview.findViewById(R.id.llSave).performClick();
        waitFor(() -> app.getString(R.string.save_to_album).equals(toastText()));
        Bitmap saved = BitmapFactory.decodeFile(FakeMediaProvider.saved.get(0).getPath());
        // The saved picture combines the two: frame colour at the edge, the blue photo at the
        // centre.
        assertTrue(near(saved.getPixel(4, 4), FRAME));
        assertTrue(near(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2), BLUE));
    }

    @Test
    public void getPointParsesStylePointStrings() {
        // The activity is created without a lifecycle, so only getPoint's parsing is exercised.
        PosterMakeActivity maker = new PosterMakeActivity();
        // Both values are rounded: 12.4 becomes 12 and 30.6 becomes 31.
        assertArrayEquals(new int[]{12, 31}, maker.getPoint("{12.4,30.6}"));
        // A part that is not a number gives 0, and a null string gives {0, 0}.
        assertArrayEquals(new int[]{40, 0}, maker.getPoint("{40,x}"));
        assertArrayEquals(new int[]{0, 0}, maker.getPoint(null));
    }

    private PosterMakeActivity openMaker(String... paths) {
        // The intent is built directly with the paths, so the maker opens without going through
        // the selection screen.
        Intent intent = new Intent(app, PosterMakeActivity.class);
        intent.putStringArrayListExtra(BasePosterMakeActivity.KEY_PATH, new ArrayList<>(Arrays.asList(paths)));
        return Robolectric.buildActivity(PosterMakeActivity.class, intent).setup().get();
    }

    private String writePicture(String name, int color) throws IOException {
        // A 200 x 200 picture in a single colour, written as PNG to the cache directory; the
        // return value is its path.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Fails with "timed out" after 10 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each round advances the main looper 20 ms, then tests the condition. The real-time
            // sleep gives work on other threads time to post its results.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            SystemClock.sleep(20);
        }
    }

    private static Bitmap snapshot(View view) {
        // Returns null until the view has been laid out with a width.
        return view.getWidth() == 0 ? null : ImageUtils.view2Bitmap(view);
    }

    /** The pixel at (x, y) in style pixels (720 wide). */
    private static int pixel(Bitmap bitmap, int x, int y) {
        // Scales style coordinates to the bitmap. With a 360-wide bitmap, the scale is 0.5 and
        // (360, 250) reads pixel (180, 125). A null bitmap gives 0.
        float scale = bitmap == null ? 0 : bitmap.getWidth() / 720f;
        return bitmap == null ? 0 : bitmap.getPixel(Math.round(x * scale), Math.round(y * scale));
    }

    private static boolean near(int actual, int expected) {
        // Each of red, green and blue must lie within 39 of the expected value; alpha is not
        // compared.
        return Math.abs(Color.red(actual) - Color.red(expected)) < 40
                && Math.abs(Color.green(actual) - Color.green(expected)) < 40
                && Math.abs(Color.blue(actual) - Color.blue(expected)) < 40;
    }

    private static void tap(View view, float x, float y) {
        // Down and up come at the same moment and spot, so the view sees a tap with no movement.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String toastText() {
        // Returns null while no toast has been shown; otherwise it returns the text of the toast's
        // message view.
        if (ShadowToast.getLatestToast() == null) return null;
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
