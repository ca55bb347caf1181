/*
 * Displays the image at the static IconDetailUrl, which must be set before the screen starts. The
 * download button first requests a storage permission; once it is granted, a dialog is shown and
 * the image is saved to public storage, with mCallback closing the dialog and toasting the
 * outcome. The edit button passes the same URL to TailorPictureActivity through its static fields,
 * marked as an icon.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIconDetailBinding;

import luby.bole.wallpaper.R;

import stark.common.basic.utils.StkPermissionHelper;

public class IconDetailActivity extends BaseAc<ActivityIconDetailBinding> {

    // Alternates on each download tap: a second tap only shows a hint
    private boolean isDownload = true;
    private boolean isCheck = true;

    public static String IconDetailUrl;

    /**
     * onStart and onProgress are ignored. Both the complete and the fail paths close the dialog
     * that onGranted opened.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {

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

        @Override
        public void onProgress(long curOffset, long totalSize, int progress) {

        }
    };

    @Override
    public void initView() {
        mDataBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.includeTitle.tvTitle.setText(R.string.look_icon_title);
        mDataBinding.includeTitle.ivRight.setVisibility(View.GONE);
        mDataBinding.tvDownLoad.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(IconDetailUrl).into(mDataBinding.ivIcon);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_icon_detail;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvDownLoad:
                // The flag flips before the permission result is known, so a tap whose permission
                // is denied still counts toward the alternation.
                if (isDownload) {
                    isDownload = false;
                    getPermission();
                } else {
                    isDownload = true;
                    Toast.makeText(mContext, getString(R.string.download_tips), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvEdit:
                // TailorPictureActivity reads these static fields, so both are set before it is
                // started.
                TailorPictureActivity.selectPictureUrl = IconDetailUrl;
                TailorPictureActivity.isIcon = true;
                startActivity(TailorPictureActivity.class);
                break;
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                showDialog(getString(R.string.downloading));
                // The file name is the current time in milliseconds plus .jpg, so repeated
                // downloads of the same image get distinct names.
                Downloader.newTask(mContext).url(IconDetailUrl).saveToPublic(true).fileName(System.currentTimeMillis() + ".jpg").start(mCallback);
            }

            @Override
            public void onDenied(boolean isAlwaysDenied) {
                // No dialog was shown on this path, so there is nothing to dismiss.
                ToastUtils.showShort(R.string.no_permission);
            }
        }).request();
    }
}
