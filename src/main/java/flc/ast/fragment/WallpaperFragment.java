/*
 * Sets up the entry tiles of this tab and routes each tap to a screen. For the photo picker it
 * first sets static mode flags on ChoosePhotoActivity, because only the class is passed to
 * startActivity. The poster and shoot tiles open their screens directly.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.ChoosePhotoActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.ShootIconActivity;
import flc.ast.databinding.FragmentWallpaperBinding;

import luby.bole.wallpaper.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerLayout);
        mDataBinding.wallpaperLayout.setOnClickListener(this);
        mDataBinding.headLayout.setOnClickListener(this);
        mDataBinding.posterLayout.setOnClickListener(this);
        mDataBinding.shootLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llWallpaper:
                // Static flags outlive each launch, so both are reset here; this branch leaves
                // IconAgain as it was.
                ChoosePhotoActivity.isIcon = false;
                ChoosePhotoActivity.wallpaperAgain = false;
                startActivity(ChoosePhotoActivity.class);
                break;
            case R.id.llHead:
                // The head tile reuses the same picker with isIcon set to true and clears both
                // repeat flags.
                ChoosePhotoActivity.isIcon = true;
                ChoosePhotoActivity.wallpaperAgain = false;
                ChoosePhotoActivity.IconAgain = false;
                startActivity(ChoosePhotoActivity.class);
                break;
            case R.id.llPoster:
                startActivity(SelPictureActivity.class);
                break;
            case R.id.llShoot:
                startActivity(ShootIconActivity.class);
                break;
            // Ids not listed here go to the base class handler.
            default:
                super.onClick(v);
                break;
        }
    }


}
