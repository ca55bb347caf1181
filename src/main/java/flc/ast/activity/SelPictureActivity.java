/*
 * Lets the user tick pictures and passes them on. Once the storage permission is granted, it shows
 * a loading dialog and hands the loading to SelectPicCallback through RxUtil. Each tap toggles a
 * check mark and keeps mSelPaths in the order of checking, capped by mode. Confirm sends the first
 * path as a screen-sized bitmap to ShootPreviewActivity, or a copy of all paths to the poster
 * maker.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.poster.BasePosterMakeActivity;

import app.callback.SelectPicCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.databinding.ActivitySelPictureBinding;

import java.util.ArrayList;

import luby.bole.wallpaper.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {
    /**
     * Set by ShootIconActivity while it is open: the one chosen picture goes to
     * ShootPreviewActivity. Otherwise (the poster tile) up to three pictures open the poster maker,
     * which has styles for one, two and three pictures.
     */
    public static boolean isShoot;
    /**
     * The cap outside shoot mode; onItemClickCallback compares mSelPaths.size() with it before
     * adding a path.
     */
    private static final int MAX_POSTER_PICTURES = 3;

    private PhotoAdapter mAdapter;
    /** Chosen paths, in the order they were checked. */
    private final ArrayList<String> mSelPaths = new ArrayList<>();

    /**
     * Static accessor to the adapter for code outside this class; it is null until initView has
     * run.
     */
    public static PhotoAdapter getAdapter(SelPictureActivity activity) {
        return activity.mAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvTitle.setText(R.string.choose_photos);
        mDataBinding.tvConfirm.setText(R.string.right);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new PhotoAdapter();
        mDataBinding.rvPicture.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The poster tile opens this screen directly, so the storage permission is asked here.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // Shown before the load is handed off, so the wait is covered from the start.
                    showDialog(getString(R.string.loading));
                    RxUtil.create(new SelectPicCallback(SelPictureActivity.this));
                }

                @Override
                public void onDenied(boolean onceDenied) {
                    // On denial nothing is loaded, and the grid keeps the empty adapter set in
                    // initView.
                    ToastUtils.showShort(R.string.no_permission);
                }
            }).request();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Example outside shoot mode with two paths chosen: a third tap adds its path, and a
        // fourth shows the max toast with 3. Unchecking removes by path, so the other paths keep
        // their order.
        SelectMediaEntity entity = mAdapter.getItem(position);
        if (entity.isChecked()) {
            entity.setChecked(false);
            mSelPaths.remove(entity.getPath());
        } else {
            // In shoot mode max is 1, so after one pick every tap on another picture only shows
            // the toast until that pick is cleared.
            int max = isShoot ? 1 : MAX_POSTER_PICTURES;
            if (mSelPaths.size() >= max) {
                ToastUtils.showShort(getString(R.string.sel_picture_max, max));
                return;
            }
            entity.setChecked(true);
            mSelPaths.add(entity.getPath());
        }
        // Only the tapped row is redrawn, because only its checked flag changed.
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvConfirm) {
            if (mSelPaths.isEmpty()) {
                ToastUtils.showShort(R.string.please_sel_img);
                return;
            }
            if (isShoot) {
                // sBitmap (the frame) was set by ShootIconActivity.
                ShootPreviewActivity.sPhoto = ImageUtils.getBitmap(mSelPaths.get(0),
                        DensityUtil.getWith(this), DensityUtil.getHeight(this));
                startActivity(ShootPreviewActivity.class);
            } else {
                // A new list is passed, so later ticks on this screen do not change what the
                // poster maker receives.
                BasePosterMakeActivity.start(this, PosterMakeActivity.class, new ArrayList<>(mSelPaths));
            }
        }
    }
}
