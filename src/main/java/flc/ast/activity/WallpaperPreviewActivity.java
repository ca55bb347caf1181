/*
 * Shows the image at the static PhotoUrl with Glide, which WallpaperDetailActivity sets before
 * starting this activity; initView wires the event container and the back button, and initData
 * loads the image.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWallpaperPreviewBinding;

import luby.bole.wallpaper.R;

public class WallpaperPreviewActivity extends BaseAc<ActivityWallpaperPreviewBinding> {

    public static String PhotoUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.flEvent);
        mDataBinding.ivBack.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(PhotoUrl).into(mDataBinding.ivImage);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }
}
