/*
 * Shows four frame drawables in a two-column grid and keeps one of them marked as chosen. Each tap
 * clears every mark, marks the tapped frame, decodes it into ShootPreviewActivity.sBitmap and then
 * asks for the storage permission. SelPictureActivity.isShoot is raised in initView and lowered in
 * onDestroy, so picture selection runs in single-picture mode only while this screen exists.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.callback.ShotPermissionCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.ShootIconAdapter;
import flc.ast.bean.ShootIconBean;
import flc.ast.databinding.ActivityShootIconBinding;

import java.util.ArrayList;
import java.util.List;

import luby.bole.wallpaper.R;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists the photo frames. A tap chooses that frame for ShootPreviewActivity, then, once the
 * storage permission is granted, ShotPermissionCallback opens SelPictureActivity for the photo.
 */
public class ShootIconActivity extends BaseAc<ActivityShootIconBinding> {
    private ShootIconAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_icon;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvTitle.setText(R.string.shoot_title);
        mDataBinding.rvShootIcon.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new ShootIconAdapter();
        mDataBinding.rvShootIcon.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // SelPictureActivity routes its picture to the preview while this screen is open.
        SelPictureActivity.isShoot = true;
    }

    @Override
    public void initData() {
        List<ShootIconBean> list = new ArrayList<>();
        // All frames start unselected; the flag changes only on a tap.
        list.add(new ShootIconBean(R.drawable.photo_frame1, false));
        list.add(new ShootIconBean(R.drawable.photo_frame2, false));
        list.add(new ShootIconBean(R.drawable.photo_frame3, false));
        list.add(new ShootIconBean(R.drawable.photo_frame4, false));
        mAdapter.setList(list);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clearing all marks first leaves at most one frame marked: the one tapped last.
        for (ShootIconBean bean : mAdapter.getData()) {
            bean.selected = false;
        }
        ShootIconBean bean = mAdapter.getItem(position);
        bean.selected = true;
        // The whole list is redrawn, because the previous mark may be on any row.
        mAdapter.notifyDataSetChanged();
        // Set before the permission request, so the frame is ready whatever the callback opens
        // next.
        ShootPreviewActivity.sBitmap = ImageUtils.getBitmap(bean.resource);
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new ShotPermissionCallback(this))
            .request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lowered after super, so a later visit to SelPictureActivity from the poster tile allows
        // three pictures again.
        SelPictureActivity.isShoot = false;
    }
}
