/*
 * Robolectric tests for the icon workflow: downloading an icon from the detail screen, cropping in
 * TailorPictureActivity, editing in MadeIconActivity and saving the result to the album. The
 * activities hand work to each other through static fields such as selectPictureUrl, sBitmap,
 * isIcon and IconAgain, so each test sets those fields before it builds the next activity. setUp
 * starts a stub resource server for each test and grants the media permissions. It also removes
 * the MediaStore provider, so the shadow resolver's streams for ALBUM_ITEM act as the album: saved
 * bytes collect in mAlbum and are read back from it. The helpers tailor and editor build the crop
 * and the editor, then idle the main looper so posted work has run before any assertions.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static flc.ast.MainLooper.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import luby.bole.wallpaper.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ResourceServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconJobsTest {
    /**
     * Both media permissions are granted in setUp and denied in deniedPermissionSavesNothing,
     * where the results array gives one value for each entry here, in the same order.
     */
    private static final String[] MEDIA = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
    /**
     * Row 1 of external images: the output and input streams registered for this Uri stand in for
     * the saved picture.
     */
    private static final Uri ALBUM_ITEM = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
    private ResourceServer mServer;
    private Application mApp;
    /**
     * Receives every byte written to ALBUM_ITEM. JUnit makes a new instance for each test, so each
     * test starts with it empty.
     */
    private final ByteArrayOutputStream mAlbum = new ByteArrayOutputStream();

    @Before
    public void setUp() throws Exception {
        // The server is started anew for each test and stopped in tearDown.
        mServer = ResourceServer.start(0);
        // Points the stk.server property at the stub server, so the detail image is loaded from
        // it.
        System.setProperty("stk.server", mServer.getBase());
        mApp = RuntimeEnvironment.getApplication();
        shadowOf(mApp).grantPermissions(MEDIA);
        // These flags are static and some tests set them, so they are reset here to keep one
        // test's crop mode out of the next.
        TailorPictureActivity.isIcon = false;
        TailorPictureActivity.IconAgain = false;
        // the album: Robolectric's own media provider refuses utilcodex's "image/*", so none stands in;
        // what is written to the first inserted picture can be read back
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        // Storage reports as mounted before any save is attempted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Writes to the album Uri go into mAlbum.
        shadowOf(mApp.getContentResolver()).registerOutputStream(ALBUM_ITEM, mAlbum);
        // The supplier builds a fresh stream over mAlbum's current bytes on each open, so a read
        // made after a save sees what was written.
        shadowOf(mApp.getContentResolver()).registerInputStreamSupplier(ALBUM_ITEM, () -> new ByteArrayInputStream(mAlbum.toByteArray()));
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Reads the text of the android.R.id.message view in the latest toast. It returns false while
     * no toast exists, so it can be polled through waitFor.
     */
    private static boolean utilToastIs(String text) {
        return ShadowToast.getLatestToast() != null
                && text.equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Returns null when the view shows nothing or shows a non-bitmap drawable, such as a colour.
     */
    private static Bitmap shown(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /**
     * Calls the adapter's item-click listener directly with the position, so the row need not be
     * laid out or touched.
     */
    private static void tapItem(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }

    /** A w x h picture whose pixel (x, y) is rgb(x, y, 0), or all one colour. */
    private File picture(String name, int w, int h, Integer color) throws Exception {
        // The loop uses x as a linear index: the column is x % w and the row is x / w. For w =
        // 200, index 9075 is pixel (75, 45), coloured rgb(75, 45, 0). Each coordinate fills one
        // 8-bit channel, so the gradient form needs w and h of at most 256.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w * h; x++) bitmap.setPixel(x % w, x / w, color != null ? color : Color.rgb(x % w, x / w, 0));
        File file = new File(mApp.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 is lossless, which lets the crop tests compare exact pixel
            // values.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private TailorPictureActivity tailor(String path) {
        // The crop activity is given its source through this static path, so it must be set before
        // the activity is built.
        TailorPictureActivity.selectPictureUrl = path;
        TailorPictureActivity activity = Robolectric.buildActivity(TailorPictureActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private MadeIconActivity editor(int color) {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // A solid 100 x 100 photo of one colour lets the tests recognise it by colour in the
        // container.
        photo.eraseColor(color);
        MadeIconActivity.sBitmap = photo;
        MadeIconActivity made = Robolectric.buildActivity(MadeIconActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return made;
    }

    /** The detail shows the icon; Download saves the served bytes (a second tap only tips); Edit opens the crop. */
    @Test
    public void iconDetailDownloadsAndOpensTheCrop() throws Exception {
        // The icon is served by the stub server, and the test compares it with the same file on
        // disk.
        IconDetailActivity.IconDetailUrl = mServer.getBase() + "/pics/sun.png";
        IconDetailActivity detail = Robolectric.buildActivity(IconDetailActivity.class).setup().get();
        // waitFor idles the main looper until the asynchronous image load has set a drawable.
        waitFor(() -> detail.mDataBinding.ivIcon.getDrawable() != null);

        detail.mDataBinding.tvDownLoad.performClick();
        waitFor(() -> detail.getString(R.string.download_success).equals(ShadowToast.getTextOfLatestToast()));
        // The album must hold exactly the served file's bytes. The path is relative to the working
        // directory the tests run in.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/pics/sun.png")), mAlbum.toByteArray());
        // After a successful download, a second tap shows download_tips instead of saving again.
        detail.mDataBinding.tvDownLoad.performClick();
        assertEquals(detail.getString(R.string.download_tips), ShadowToast.getTextOfLatestToast());

        detail.mDataBinding.tvEdit.performClick();
        // getNextStartedActivity consumes the recorded intent; the crop is then built directly
        // from the static path that Edit set.
        assertEquals(TailorPictureActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(TailorPictureActivity.isIcon);
        TailorPictureActivity crop = tailor(TailorPictureActivity.selectPictureUrl);
        waitFor(() -> crop.mDataBinding.clipImageView.getDrawable() instanceof BitmapDrawable);
    }

    /** Confirm crops the source pixels under the border and opens the icon editor with them. */
    @Test
    public void cropTakesThePixelsUnderTheBorder() throws Exception {
        TailorPictureActivity crop = tailor(picture("known.png", 200, 100, null).getPath());
        // scale 2, moved by (-100, -40); border (50, 50)-(150, 150): source (75, 45), 50 x 50
        crop.mDataBinding.clipImageView.mMatrix.setScale(2, 2);
        crop.mDataBinding.clipImageView.mMatrix.postTranslate(-100, -40);
        crop.mDataBinding.clipImageView.mClipBorder.set(50, 50, 150, 150);
        crop.mDataBinding.tvTailorPictureConfirm.performClick();
        // peek leaves the intent queued, so getNextStartedActivity on the next line still returns
        // it.
        waitFor(() -> shadowOf(crop).peekNextStartedActivity() != null);
        assertEquals(MadeIconActivity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
        // The editor is handed the crop through the static sBitmap, not through the intent.
        Bitmap out = MadeIconActivity.sBitmap;
        assertEquals(50, out.getWidth());
        assertEquals(50, out.getHeight());
        assertEquals(Color.rgb(75, 45, 0), out.getPixel(0, 0));
        assertEquals(Color.rgb(124, 94, 0), out.getPixel(49, 49));
    }

    /** The view keeps a wide picture over its whole border; a crop wider than mMaxOutputWidth is scaled to it; Cancel closes. */
    @Test
    public void wideCropIsScaledToTheMaxOutputWidth() throws Exception {
        TailorPictureActivity crop = tailor(picture("wide.png", 400, 100, Color.BLUE).getPath());
        // the whole border lies on the picture: its crop is the picture's full height, 100 x 100
        crop.mDataBinding.clipImageView.mMaxOutputWidth = 40;
        crop.mDataBinding.tvTailorPictureConfirm.performClick();
        waitFor(() -> shadowOf(crop).peekNextStartedActivity() != null);
        Bitmap out = MadeIconActivity.sBitmap;
        assertEquals(40, out.getWidth());
        assertEquals(40, out.getHeight());
        // The picture is solid blue, so scaling cannot change the colour at any pixel.
        assertEquals(Color.BLUE, out.getPixel(20, 20));

        crop.mDataBinding.tvTailorPictureCancel.performClick();
        assertTrue(crop.isFinishing());
    }

    /** The bars, sticker, background and corner-marker taps change what the container shows. */
    @Test
    public void editorTapsChangeTheContainer() throws Exception {
        MadeIconActivity made = editor(Color.GRAY);
        FrameLayout container = made.mDataBinding.flContainer;
        int w = container.getWidth();
        // Before any change, the container's corner pixel is the grey photo.
        assertEquals(Color.GRAY, ImageUtils.view2Bitmap(container).getPixel(1, 1));
        made.mDataBinding.sbRadius.setProgress(60);
        // With radius progress 60, the corner pixel (1, 1) no longer shows the photo; it reads
        // white.
        assertEquals(Color.WHITE, ImageUtils.view2Bitmap(container).getPixel(1, 1));
        made.mDataBinding.sbZoom.setProgress(20);
        // In this case the zoom progress becomes the icon's left margin one-for-one.
        assertEquals(20, ((FrameLayout.LayoutParams) made.mDataBinding.ivIcon.getLayoutParams()).leftMargin);

        made.mDataBinding.tvSticker.performClick();
        // The first sticker should be drawn at the container's centre, which is checked against
        // the top-left pixel of the sticker1 resource.
        tapItem(made.mDataBinding.rvSticker, 0);
        int sticker = BitmapFactory.decodeResource(made.getResources(), R.drawable.sticker1).getPixel(0, 0);
        assertEquals(sticker, ImageUtils.view2Bitmap(container).getPixel(w / 2, w / 2));

        // Background item 2 sets the container background to the colour bg_w.
        tapItem(made.mDataBinding.rvBackground, 2);
        assertEquals(made.getColor(R.color.bg_w), ((ColorDrawable) container.getBackground()).getColor());

        made.mDataBinding.tvAngle.performClick();
        // Corner marker 3 shows the aamogu drawable; marker 0 hides the marker again.
        tapItem(made.mDataBinding.rvCornerMarker, 3);
        assertEquals(View.VISIBLE, made.mDataBinding.ivCornerMarker.getVisibility());
        assertTrue(BitmapFactory.decodeResource(made.getResources(), R.drawable.aamogu).sameAs(shown(made.mDataBinding.ivCornerMarker)));
        made.mDataBinding.ivCornerMarkerBottomRight.performClick();
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) made.mDataBinding.ivCornerMarker.getLayoutParams()).gravity);
        tapItem(made.mDataBinding.rvCornerMarker, 0);
        assertEquals(View.GONE, made.mDataBinding.ivCornerMarker.getVisibility());
    }

    /** A tap on the photo offers Charge: ChoosePhotoActivity (IconAgain), the crop, and its path back in the icon view. */
    @Test
    public void chargeReplacesThePhotoThroughTheCrop() throws Exception {
        MadeIconActivity made = editor(Color.RED);
        // Tapping the photo opens a dialog; its Charge button starts ChoosePhotoActivity with both
        // static flags set.
        made.mDataBinding.rlImage.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCharge).performClick();
        Intent choose = shadowOf(made).getNextStartedActivity();
        assertEquals(ChoosePhotoActivity.class.getName(), choose.getComponent().getClassName());
        assertTrue(ChoosePhotoActivity.isIcon && ChoosePhotoActivity.IconAgain);

        // as ChoosePhotoActivity does with the chosen picture under IconAgain
        TailorPictureActivity.isIcon = false;
        TailorPictureActivity.IconAgain = true;
        TailorPictureActivity crop = tailor(picture("green.png", 80, 80, Color.GREEN).getPath());
        crop.mDataBinding.tvTailorPictureConfirm.performClick();
        // A crop run under IconAgain finishes with RESULT_OK and returns the cropped file's path
        // in the path extra, instead of opening the editor.
        waitFor(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        String path = shadowOf(crop).getResultIntent().getStringExtra("path");

        // The crop's path is delivered to the editor as the chooser's result.
        shadowOf(made).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("path", path));
        int shownColor = shown(made.mDataBinding.ivIcon).getPixel(10, 10);
        // The check uses a tolerance rather than exact equality, since green is decoded from the
        // saved crop file.
        assertTrue(Color.green(shownColor) > 240 && Color.red(shownColor) < 16);
        // After the editor has loaded the returned file, that file must no longer exist.
        assertFalse(new File(path).exists());
    }

    /** With the permission, Save writes the container's picture to the album. */
    @Test
    public void saveWritesThePicture() throws Exception {
        MadeIconActivity made = editor(Color.RED);
        made.mDataBinding.titleBar.tvConfirm.performClick();
        waitFor(() -> utilToastIs(made.getString(R.string.save_to_album)));
        // The saved picture is read back from the bytes that were written to the album stream.
        Bitmap saved = BitmapFactory.decodeByteArray(mAlbum.toByteArray(), 0, mAlbum.size());
        // The saved picture is as wide as the container it was taken from.
        assertEquals(made.mDataBinding.flContainer.getWidth(), saved.getWidth());
        int centre = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        assertTrue(Color.red(centre) > 240 && Color.green(centre) < 16);
    }

    /** An album that takes no picture says saving failed. */
    @Test
    public void failedSaveSaysSo() throws Exception {
        // This supplier replaces the stream registered in setUp, so opening the album for writing
        // throws. The editor must then show img_save_def.
        shadowOf(mApp.getContentResolver()).registerOutputStreamSupplier(ALBUM_ITEM, () -> { throw new IllegalStateException("album full"); });
        MadeIconActivity made = editor(Color.RED);
        made.mDataBinding.titleBar.tvConfirm.performClick();
        waitFor(() -> utilToastIs(made.getString(R.string.img_save_def)));
    }

    /** A picked picture its provider has no row for shows an empty picture; a crop (IconAgain) the album
     * takes no picture for stays open and says saving failed. */
    @Test
    public void unresolvedPicturesAreHandled() throws Exception {
        MadeIconActivity made = editor(Color.RED);
        made.mDataBinding.rlCornerMarkerSelect.performClick();
        // The returned Uri names an authority that no provider serves, so the picked picture
        // cannot be resolved.
        shadowOf(made).receiveResult(shadowOf(made).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://flc.ast.none/picture/1")));
        // Even so, the picture area is made visible.
        assertEquals(View.VISIBLE, made.mDataBinding.rlPicture.getVisibility());

        shadowOf(mApp.getContentResolver()).registerOutputStreamSupplier(ALBUM_ITEM, () -> { throw new IllegalStateException("album full"); });
        TailorPictureActivity.IconAgain = true;
        TailorPictureActivity crop = tailor(picture("green.png", 80, 80, Color.GREEN).getPath());
        crop.mDataBinding.tvTailorPictureConfirm.performClick();
        waitFor(() -> utilToastIs(crop.getString(R.string.img_save_def)));
        // When the crop's save fails, the crop shows img_save_def and does not finish.
        assertFalse(crop.isFinishing());
    }

    /** A denied permission only says so and saves nothing. */
    @Test
    public void deniedPermissionSavesNothing() throws Exception {
        // This withdraws the grant made in setUp for this test only.
        shadowOf(mApp).denyPermissions(MEDIA);
        MadeIconActivity made = editor(Color.RED);
        made.mDataBinding.titleBar.tvConfirm.performClick();
        // The permission request runs in utilcodex's UtilsTransActivity, which is built from the
        // intent the application started.
        ActivityController<UtilsTransActivity> request = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(mApp).getNextStartedActivity());
        // The theme is set on the activity before setup creates it, so it is already in place
        // during creation.
        request.get().setTheme(R.style.AppTheme);
        // Both permissions are denied through the activity's result callback, as the system dialog
        // would deny them.
        request.setup().get().onRequestPermissionsResult(1, MEDIA, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        waitFor(() -> utilToastIs(made.getString(R.string.no_permission_no_save_img)));
        // Besides the toast, no row may have been inserted into the media provider.
        assertTrue(shadowOf(mApp.getContentResolver()).getInsertStatements().isEmpty());
    }
}
