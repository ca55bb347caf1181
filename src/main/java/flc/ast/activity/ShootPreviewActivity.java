/*
 * Displays a prepared frame and photo, and on the save button asks for the media permission,
 * renders the flShootPicture container to a bitmap in the background and writes it to the photo
 * album as JPEG. Input arrives through the two static bitmaps, which initData reads, so callers
 * assign them before starting this activity. Saving runs in the order checkPermissions, save,
 * saveImage.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShootPreviewBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import luby.bole.wallpaper.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ShootPreviewActivity extends BaseAc<ActivityShootPreviewBinding> {
    /**
     * Frame image for ivShootFrame, kept static so it can be set before the activity exists; null
     * leaves that view empty.
     */
    public static Bitmap sBitmap;
    public static Bitmap sPhoto;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_preview;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.flShootAd);
        mDataBinding.includeShootTitle.tvShootTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.includeShootTitle.tvShootTitle.setText(R.string.shoot_title);
        mDataBinding.includeShootTitle.tvShootTitleRight.setVisibility(View.GONE);

        mDataBinding.llSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.llSave) {
            // Saving waits on the permission result; a denial only shows a toast and nothing is
            // written.
            checkPermissions();
        }
    }

    @Override
    public void initData() {
        mDataBinding.ivShootFrame.setImageBitmap(sBitmap);
        mDataBinding.ivShootPhoto.setImageBitmap(sPhoto);
    }

    private void checkPermissions() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    save();
                }

                @Override
                public void onDenied(boolean onceDenied) {
                    ToastUtils.showShort(R.string.no_permission_no_save_img);
                }
            }).request();
    }

    private void save() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter e) {
                // The capture is of the container as currently laid out, so whatever it shows on
                // screen is what ends up in the saved image.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.flShootPicture);
                e.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                hideDialog();
                // A null capture skips saving and reports failure with the same message as a
                // failed album write.
                if (bitmap != null) {
                    saveImage(bitmap);
                } else {
                    ToastUtils.showLong(R.string.img_save_def);
                }
            }
        });
    }

    private void saveImage(Bitmap image) {
        // save2Album returns the written file or null, so a null result counts as failure.
        boolean saved = ImageUtils.save2Album(image, Bitmap.CompressFormat.JPEG) != null;
        ToastUtils.showShort(saved ? R.string.save_to_album : R.string.img_save_def);
    }

}
