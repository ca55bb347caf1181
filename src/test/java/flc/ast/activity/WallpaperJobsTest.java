/*
 * Robolectric tests that drive the wallpaper screens against a local resource server: the detail
 * screen's Download, Preview and Edit buttons, the photo chooser's listing and routing, and the
 * editor's filters, photo swap and album save. Each test sets the static fields the screens read
 * before an activity is built. These are the detail's photo URL, the editor's photo path and
 * isSelect, and the chooser's two flags. The test then clicks views through their data bindings
 * and checks toasts, started intents, results and shown bitmaps. Helpers read the MediaStore back,
 * make solid-colour PNGs and fire list item clicks.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static flc.ast.MainLooper.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import luby.bole.wallpaper.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ResourceServer;

/**
 * NATIVE graphics keeps real pixel data through compress, decode and getPixel, which the colour
 * and sameAs checks rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperJobsTest {
    /**
     * A new server per test, stopped in tearDown; its base prefixes every picture URL used here.
     */
    private ResourceServer mServer;
    private Application mApp;

    @Before
    public void setUp() throws Exception {
        mServer = ResourceServer.start(0);
        // Set here so it holds before any activity in a test is built.
        System.setProperty("stk.server", mServer.getBase());
        mApp = RuntimeEnvironment.getApplication();
        // Granted up front so the chooser can list pictures; the save test denies them again to
        // reach the refusal path.
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Static flags outlive each test's activities, and two tests leave wallpaperAgain true,
        // which would make the chooser finish with a result instead of opening the editor.
        ChoosePhotoActivity.wallpaperAgain = false;
        ChoosePhotoActivity.isIcon = false;
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /**
     * Reads the message TextView from the latest toast's view; it throws if there is no toast or
     * no view, which is why some waits check those first.
     */
    private static String utilToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Gives null for no drawable or a non-bitmap one, so waits can poll it until the editor has
     * shown its picture.
     */
    private static Bitmap shown(ImageView view) {
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /**
     * Calls the adapter's click listener directly rather than a touch, so the row need not be laid
     * out; assumes a RecyclerView with a BaseQuickAdapter whose listener is set.
     */
    private static void tapItem(View list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) list).getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, position);
    }

    /** The files of the pictures the MediaStore holds. */
    private String[] albumFiles() {
        // Only the DATA column is asked for, so column 0 is the file path.
        try (Cursor cursor = mApp.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // Sized from the count and filled in cursor order; an empty store gives an empty
            // array, which the save test checks.
            String[] files = new String[cursor.getCount()];
            for (int i = 0; cursor.moveToNext(); i++) files[i] = cursor.getString(0);
            return files;
        }
    }

    /**
     * A 40x60 bitmap of one colour, so the pixel at (20, 30) is its centre and any pixel gives the
     * colour.
     */
    private File picture(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(mApp.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Lossless PNG, so decoding the file gives the same pixels back.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The detail shows the picture; Download saves the served bytes (a second tap only tips); Preview
     * opens the preview on the same URL; Edit downloads and opens the editor on the local file. */
    @Test
    public void detailDownloadsPreviewsAndEdits() throws Exception {
        // Read when the detail activity is set up, so it must be set before building it.
        WallpaperDetailActivity.mPhotoPath = mServer.getBase() + "/pics/sky.png";
        // The bytes the server should hand out, read from the same folder relative to the working
        // directory.
        byte[] served = Files.readAllBytes(Paths.get("stubs/server/pics/sky.png"));
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get();
        waitFor(() -> detail.mDataBinding.ivImage.getDrawable() != null);
        detail.mDataBinding.tvDownLoad.performClick();
        waitFor(() -> detail.getString(R.string.download_success).equals(ShadowToast.getTextOfLatestToast()));
        // The download is the only picture in the store here, so index 0 is it.
        assertArrayEquals(served, Files.readAllBytes(Paths.get(albumFiles()[0])));
        detail.mDataBinding.tvDownLoad.performClick();
        // Checked without waiting: the second tap answers at once instead of downloading again.
        assertEquals(detail.getString(R.string.download_tips), ShadowToast.getTextOfLatestToast());

        detail.mDataBinding.tvPreview.performClick();
        // getNextStartedActivity consumes this intent, so the later Edit check sees only the
        // editor's.
        assertEquals(WallpaperPreviewActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(WallpaperDetailActivity.mPhotoPath, WallpaperPreviewActivity.PhotoUrl);
        WallpaperPreviewActivity preview = Robolectric.buildActivity(WallpaperPreviewActivity.class).setup().get();
        waitFor(() -> preview.mDataBinding.ivImage.getDrawable() != null);

        detail.mDataBinding.tvEdit.performClick();
        // Edit downloads first, so the intent appears only later; peek leaves it for the check
        // below.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(MadeWallpaperActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MadeWallpaperActivity.isSelect);
        // The editor gets a local copy whose bytes equal the served ones, with isSelect set.
        assertArrayEquals(served, Files.readAllBytes(Paths.get(MadeWallpaperActivity.photoPath)));
    }

    /** A picture the server does not have: Download says it failed, Edit says the editor cannot open. */
    @Test
    public void failedDownloadSaysSo() throws Exception {
        WallpaperDetailActivity.mPhotoPath = mServer.getBase() + "/pics/missing.png";
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get();
        detail.mDataBinding.tvDownLoad.performClick();
        waitFor(() -> detail.getString(R.string.download_fail).equals(ShadowToast.getTextOfLatestToast()));
        detail.mDataBinding.tvEdit.performClick();
        // The getView null check guards utilToast, which would throw on a toast without a view.
        waitFor(() -> ShadowToast.getLatestToast().getView() != null && detail.getString(R.string.jump_def).equals(utilToast()));
        assertEquals(null, shadowOf(detail).getNextStartedActivity());

        // a download the album gives no file for: Edit says the same
        ShadowToast.reset();
        Robolectric.setupContentProvider(PosterShootJobsTest.FakeMediaProvider.class, MediaStore.AUTHORITY);
        PosterShootJobsTest.FakeMediaProvider.pictures.clear();
        // A picture the server has, so the download succeeds and only the album step can fail.
        WallpaperDetailActivity.mPhotoPath = mServer.getBase() + "/pics/sky.png";
        detail.mDataBinding.tvEdit.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null && detail.getString(R.string.jump_def).equals(utilToast()));
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    /** Puts a picture into the device's MediaStore, added at the given time; returns its file. */
    private String addPicture(String name, int color, long dateAdded) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // The returned uri is where the bytes are written and later resolved to a file.
        Uri uri = mApp.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = mApp.getContentResolver().openOutputStream(uri)) {
            Files.copy(picture(name, color).toPath(), out);
        }
        values.clear();
        // DATE_ADDED is set by a second update once the bytes are written; callers pick values
        // that fix the listing order.
        values.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        mApp.getContentResolver().update(uri, values, null, null);
        // This path is what the chooser hands on, as the equality checks in
        // choosePhotoRoutesTheChosenPath show.
        return UriUtils.uri2File(uri).getPath();
    }

    /** The device's pictures, newest first; the choice goes to the editor, or back with wallpaperAgain. */
    @Test
    public void choosePhotoRoutesTheChosenPath() throws Exception {
        // Added at 100 and 200: newest first puts newer at position 0 and older at 1, which the
        // taps below rely on.
        String older = addPicture("older.png", Color.RED, 100);
        String newer = addPicture("newer.png", Color.BLUE, 200);
        ChoosePhotoActivity choose = Robolectric.buildActivity(ChoosePhotoActivity.class).setup().get();
        waitFor(() -> choose.mDataBinding.rvPhoto.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, choose.mDataBinding.emptyView.getVisibility());

        // Position 1 is older; with wallpaperAgain false, confirm opens the editor with that path
        // and isSelect false.
        tapItem(choose.mDataBinding.rvPhoto, 1);
        choose.mDataBinding.titleBar.tvConfirm.performClick();
        assertEquals(MadeWallpaperActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
        assertEquals(older, MadeWallpaperActivity.photoPath);
        assertFalse(MadeWallpaperActivity.isSelect);

        // With the flag set, confirm returns the choice as RESULT_OK with a "path" extra and
        // finishes instead.
        ChoosePhotoActivity.wallpaperAgain = true;
        tapItem(choose.mDataBinding.rvPhoto, 0);
        choose.mDataBinding.titleBar.tvConfirm.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals(newer, shadowOf(choose).getResultIntent().getStringExtra("path"));
        assertTrue(choose.isFinishing());
    }

    /** No pictures shows the empty view, and confirming without a choice asks for one. */
    @Test
    public void choosePhotoWithoutPicturesShowsTheEmptyView() throws Exception {
        // No pictures are added in this test, so the store is empty.
        ChoosePhotoActivity choose = Robolectric.buildActivity(ChoosePhotoActivity.class).setup().get();
        waitFor(() -> choose.mDataBinding.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, choose.mDataBinding.rvPhoto.getVisibility());
        choose.mDataBinding.titleBar.tvConfirm.performClick();
        // Read without waiting: the prompt comes straight from the click.
        assertEquals(choose.getString(R.string.please_sel_img), utilToast());
        assertEquals(null, shadowOf(choose).getNextStartedActivity());
    }

    /**
     * Sets the editor's statics before setup, with isSelect false as the chooser leaves it, and
     * returns once a bitmap is shown.
     */
    private MadeWallpaperActivity editor(File photo) throws Exception {
        MadeWallpaperActivity.photoPath = photo.getPath();
        MadeWallpaperActivity.isSelect = false;
        MadeWallpaperActivity made = Robolectric.buildActivity(MadeWallpaperActivity.class).setup().get();
        waitFor(() -> shown(made.mDataBinding.ivWallpaper) != null);
        return made;
    }

    /** Each filter gives its own picture from the photo's pixels; filter 0 restores the original. */
    @Test
    public void filtersChangeThePixelsAndFilterZeroRestores() throws Exception {
        File photo = picture("photo.png", Color.rgb(80, 160, 200));
        MadeWallpaperActivity made = editor(photo);
        Set<Integer> looks = new HashSet<>();
        // Seeds the set with the unfiltered colour so it counts as one look.
        looks.add(Color.rgb(80, 160, 200));
        for (int i = 1; i < 12; i++) {
            Bitmap before = shown(made.mDataBinding.ivWallpaper);
            tapItem(made.mDataBinding.rvFilter, i);
            // Waits for a different Bitmap object, not different pixels.
            waitFor(() -> shown(made.mDataBinding.ivWallpaper) != before);
            looks.add(shown(made.mDataBinding.ivWallpaper).getPixel(20, 30));
        }
        // The original plus filters 1 to 11 make 12; the set merges equal centre colours, so any
        // two filters giving the same colour fail this.
        assertEquals(12, looks.size());
        tapItem(made.mDataBinding.rvFilter, 0);
        // sameAs compares size, config and every pixel against the file decoded again, so filter 0
        // must show the original exactly.
        assertTrue(BitmapFactory.decodeFile(photo.getPath()).sameAs(shown(made.mDataBinding.ivWallpaper)));
    }

    /** A tap on the picture offers Charge, which replaces the photo through ChoosePhotoActivity. */
    @Test
    public void chargeReplacesThePhoto() throws Exception {
        MadeWallpaperActivity made = editor(picture("photo.png", Color.RED));
        made.mDataBinding.ivWallpaper.performClick();
        // The tap opens a dialog; its Charge button starts the chooser.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCharge).performClick();
        Intent next = shadowOf(made).getNextStartedActivity();
        assertEquals(ChoosePhotoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ChoosePhotoActivity.wallpaperAgain);
        File other = picture("other.png", Color.GREEN);
        // Delivers the chooser's answer as it gives it with wallpaperAgain set; the editor then
        // shows the green file.
        shadowOf(made).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("path", other.getPath()));
        assertEquals(Color.GREEN, shown(made.mDataBinding.ivWallpaper).getPixel(5, 5));
    }

    /** Without the permission Save only says so; with it, Save writes the picture into the album. */
    @Test
    public void saveAsksThePermissionAndWritesToTheAlbum() throws Exception {
        MadeWallpaperActivity made = editor(picture("photo.png", Color.RED));
        // Denied after the editor has loaded, so only Save meets the refusal.
        shadowOf(mApp).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        made.mDataBinding.includeTitle.tvConfirm.performClick();
        // The permission request is started from the application, so its intent is taken from the
        // application's shadow.
        UtilsTransActivity ask = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(mApp).getNextStartedActivity()).setup().get();
        String[] asked = shadowOf(ask).getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[asked.length];
        // Every permission asked is answered as denied, then delivered as the system would.
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        ask.onRequestPermissionsResult(shadowOf(ask).getLastRequestedPermission().requestCode, asked, denied);
        assertEquals(made.getString(R.string.no_permission_no_save_img), utilToast());
        // Nothing reached the album.
        assertEquals(0, albumFiles().length);

        // the album: Robolectric's media provider refuses utilcodex's "image/*", so none stands in and
        // what is written to the first inserted picture is kept
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // The content uri with id 1, the one the first inserted picture gets.
        Uri item = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        shadowOf(mApp.getContentResolver()).registerOutputStream(item, album);
        // Reads of that uri replay whatever has been written to it so far.
        shadowOf(mApp.getContentResolver()).registerInputStreamSupplier(item, () -> new ByteArrayInputStream(album.toByteArray()));
        // Grants exactly the permissions Save asked for, so the second tap goes straight to
        // saving.
        shadowOf(mApp).grantPermissions(asked);
        made.mDataBinding.includeTitle.tvConfirm.performClick();
        waitFor(() -> made.getString(R.string.save_to_album).equals(utilToast()));
        Bitmap saved = BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size());
        int middle = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        // Bounds rather than equality, so small colour shifts in the saved encoding still pass.
        assertTrue(Color.red(middle) > 240 && Color.green(middle) < 16 && Color.blue(middle) < 16);
    }

    /** An album that takes no picture says saving failed. */
    @Test
    public void failedSaveSaysSo() throws Exception {
        // With no media provider registered before the editor is built, the save has nowhere to
        // insert.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        MadeWallpaperActivity made = editor(picture("photo.png", Color.RED));
        made.mDataBinding.includeTitle.tvConfirm.performClick();
        // The getLatestToast null check guards utilToast until a toast exists.
        waitFor(() -> ShadowToast.getLatestToast() != null && made.getString(R.string.img_save_def).equals(utilToast()));
    }
}
