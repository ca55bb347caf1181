/*
 * Shows the wallpaper at the static mPhotoPath and offers preview, download and edit. Preview
 * hands the same path to WallpaperPreviewActivity through its static field. Download and edit both
 * request the media permission, then fetch mPhotoPath into public storage under a
 * millisecond-timestamp .jpg name; they differ only in the callback, since mCallback just reports
 * the outcome while mEditCallback resolves the saved file and opens MadeWallpaperActivity on it.
 * The loading dialog shown before each download is dismissed in both the completion and failure
 * callbacks.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallpaperDetailBinding;

import java.io.File;

import luby.bole.wallpaper.R;

import stark.common.basic.utils.StkPermissionHelper;

public class WallpaperDetailActivity extends BaseAc<ActivityWallpaperDetailBinding> {

    /**
     * Image address displayed here and used as the download source; callers set it before starting
     * this activity.
     */
    public static String mPhotoPath;
    /**
     * Alternates download taps: true means the next tap starts a download, false means it only
     * shows a tip.
     */
    private boolean isDownload = true;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_detail;
    }

    @Override
    public void initView() {
        mDataBinding.tvPreview.setOnClickListener(this);
        mDataBinding.tvDownLoad.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvDownLoad:
                // The flag flips before the permission result arrives, so taps alternate whatever
                // the outcome: tap one downloads, tap two only shows the tip, tap three downloads
                // again, even if the first request was denied.
                if (isDownload) {
                    isDownload = false;
                    getPermission1();
                } else {
                    isDownload = true;
                    Toast.makeText(mContext, getString(R.string.download_tips), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvPreview:
                WallpaperPreviewActivity.PhotoUrl = mPhotoPath;
                startActivity(WallpaperPreviewActivity.class);
                break;
            case R.id.tvEdit:
                getPermission2();
                break;
        }
    }

    @Override
    public void initData() {
        Glide.with(this).load(mPhotoPath).into(mDataBinding.ivImage);
    }

    /**
     * Listener for the plain download: start and progress are ignored, and completion only
     * confirms with a toast.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int sectionIndex) {

        }

        @Override
        public void onProgress(long curLen, long totalLen, int progress) {

        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            Toast.makeText(mContext, getString(R.string.download_success), Toast.LENGTH_SHORT).show();
            dismissDialog();
        }

        @Override
        public void onFail(FailCause failCause) {
            dismissDialog();
            Toast.makeText(mContext, getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Used only by the download button; a denial shows a toast and starts nothing.
     */
    private void getPermission1() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    showDialog(getString(R.string.downloading));
                    Downloader.newTask(mContext)
                        .url(mPhotoPath)
                        .saveToPublic(true)
                        .fileName(System.currentTimeMillis() + ".jpg")
                        .start(mCallback);
                }

                @Override
                public void onDenied(boolean onceDenied) {
                    ToastUtils.showShort(R.string.no_permission);
                }
            }).request();
    }

    /**
     * Same request as getPermission1 but completes through mEditCallback, so editing works on a
     * freshly downloaded local copy.
     */
    private void getPermission2() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    showDialog(getString(R.string.downloading));
                    Downloader.newTask(mContext)
                        .url(mPhotoPath)
                        .saveToPublic(true)
                        .fileName(System.currentTimeMillis() + ".jpg")
                        .start(mEditCallback);
                }

                @Override
                public void onDenied(boolean onceDenied) {
                    ToastUtils.showShort(R.string.no_permission);
                }
            }).request();
    }

    /**
     * Listener for the edit flow, which needs the downloaded file rather than just a success
     * message.
     */
    private final Downloader.ICallback mEditCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int sectionIndex) {

        }

        @Override
        public void onProgress(long curLen, long totalLen, int progress) {

        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            dismissDialog();
            // The editor needs a file path, so a URI that cannot be mapped to a file aborts with
            // the same message as a failed download.
            File filePathFile = UriUtils.uri2File(uri);
            if (filePathFile == null) {
                ToastUtils.showShort(R.string.jump_def);
                return;
            }
            // The downloaded file's path and the selection flag are assigned to
            // MadeWallpaperActivity's statics before it starts, since no extras are passed.
            MadeWallpaperActivity.isSelect = true;
            MadeWallpaperActivity.photoPath = filePathFile.getPath();
            startActivity(MadeWallpaperActivity.class);
        }

        @Override
        public void onFail(FailCause failCause) {
            dismissDialog();
            ToastUtils.showShort(R.string.jump_def);
        }
    };
    private void onBackClicked(View v) {
        onBackPressed();
    }
}
