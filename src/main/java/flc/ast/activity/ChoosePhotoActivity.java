/*
 * Shows the device's images in a three-column grid once the storage permission is granted, and
 * tracks one selection through mCurrent and mSelectPath. On confirm, the static flags set by the
 * caller decide where the selected path goes. It can go to TailorPictureActivity, either for a
 * result or not, back to the caller as a result, or on to MadeWallpaperActivity. A crop result
 * from TailorPictureActivity is passed back unchanged to this activity's own caller.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.databinding.ActivityChoosePhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import luby.bole.wallpaper.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ChoosePhotoActivity extends BaseAc<ActivityChoosePhotoBinding> {

    /**
     * These flags are static and are read on confirm, so the caller sets them before launching,
     * and they keep their values between launches.
     */
    public static boolean isIcon;
    public static boolean IconAgain;
    public static boolean wallpaperAgain;
    private PhotoAdapter photoAdapter;
    private List<SelectMediaEntity> mSelectMediaEntityList;
    private int mCurrent;
    private String mSelectPath;

    /**
     * Request code that onActivityResult matches to recognise the result from
     * TailorPictureActivity.
     */
    private int ENTER_TAILOR_PIC_CODE = 350;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_photo;
    }

    @Override
    public void initData() {
        // Images are loaded only from onGranted; a denial shows the empty view instead.
        getPermission();
    }

    @Override
    public void initView() {
        mSelectMediaEntityList = new ArrayList<>();
        mDataBinding.titleBar.ivBack.setOnClickListener(v -> onBackPressed());
        // The first tap unchecks item 0 before checking the tapped item.
        mCurrent = 0;
        mDataBinding.titleBar.tvTitle.setText(R.string.choose_photos);
        mDataBinding.titleBar.tvConfirm.setText(R.string.right);
        mDataBinding.titleBar.tvConfirm.setOnClickListener(this);
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoAdapter();
        mDataBinding.rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this);
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onDenied(boolean b) {
                    mDataBinding.rvPhoto.setVisibility(View.GONE);
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onGranted() {
                    getData();
                }
            }).request();
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Runs in the background; the list is delivered to accept.
                List<SelectMediaEntity> list = MediaLoader.loadMedia(mContext, 1);
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // An empty result shows the empty view instead of the grid.
                if (list.size() > 0) {
                    photoAdapter.setList(list);
                    mDataBinding.rvPhoto.setVisibility(View.VISIBLE);
                    mDataBinding.emptyView.setVisibility(View.GONE);
                } else {
                    mDataBinding.rvPhoto.setVisibility(View.GONE);
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop result is forwarded. Its "path" extra is returned under the same
        // key, and then this screen closes.
        if (resultCode == Activity.RESULT_OK && requestCode == ENTER_TAILOR_PIC_CODE) {
            String path = data.getStringExtra("path");
            Intent resIntent = new Intent();
            resIntent.putExtra("path", path);
            setResult(Activity.RESULT_OK, resIntent);
            onBackPressed();
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvConfirm) {
            // Stays null until an item is tapped, so confirming first only shows a toast.
            if (mSelectPath != null) {
                if (isIcon) {
                    // IconAgain starts the crop for a result, so the cropped path returns here;
                    // otherwise the crop screen is opened with no result expected.
                    if (IconAgain) {
                        TailorPictureActivity.selectPictureUrl = mSelectPath;
                        TailorPictureActivity.isIcon = false;
                        TailorPictureActivity.IconAgain = true;
                        Intent intent = new Intent(mContext, TailorPictureActivity.class);
                        startActivityForResult(intent, ENTER_TAILOR_PIC_CODE);
                    } else {
                        TailorPictureActivity.selectPictureUrl = mSelectPath;
                        TailorPictureActivity.isIcon = false;
                        startActivity(TailorPictureActivity.class);
                    }
                } else {
                    // wallpaperAgain returns the chosen path to the caller directly.
                    if (wallpaperAgain) {
                        Intent resIntent = new Intent();
                        resIntent.putExtra("path", mSelectPath);
                        setResult(Activity.RESULT_OK, resIntent);
                        onBackPressed();
                    } else {
                        MadeWallpaperActivity.isSelect = false;
                        MadeWallpaperActivity.photoPath = mSelectPath;
                        startActivity(MadeWallpaperActivity.class);
                    }
                }
            } else {
                ToastUtils.showShort(R.string.please_sel_img);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Unchecks the previous item before checking the new one. Tapping the same item again
        // unchecks and rechecks it, so it stays selected.
        photoAdapter.getItem(mCurrent).setChecked(false);
        photoAdapter.getItem(position).setChecked(true);
        mSelectPath = photoAdapter.getItem(position).getPath();
        mCurrent = position;
        // Redraws the whole grid so that both the old and the new check states show.
        photoAdapter.notifyDataSetChanged();
    }
}
