/*
 * Builds a tab row from five bound TextViews and swaps a new fragment into the container on each
 * tap. initView registers the tabs, initData then selects the first tab, and onClickCallback marks
 * the tapped tab and commits the fragment replacement at once.
 */
package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.LoveFragment;
import flc.ast.fragment.WallpaperFragment;
import flc.ast.fragment.WarmFragment;
import flc.ast.fragment.YouthFragment;

import luby.bole.wallpaper.R;

/**
 * The launcher screen: its tab row switches the container between the five fragments.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Filled in initView; onClickCallback loops over it, so it must be set before any click
     * arrives.
     */
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvTabMake, mDataBinding.tvTabHead, mDataBinding.tvTabLove,
                mDataBinding.tvTabWarm, mDataBinding.tvTabYouth};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        // Shows the wallpaper fragment at start, because tvTabMake has no case of its own and
        // falls to default.
        onClickCallback(mDataBinding.tvTabMake);
    }

    @Override
    public void onClickCallback(View v) {
        Fragment fragment;
        switch (v.getId()) {
            case R.id.tvTabHead:
                fragment = new HeadFragment();
                break;
            case R.id.tvTabLove:
                fragment = new LoveFragment();
                break;
            case R.id.tvTabWarm:
                fragment = new WarmFragment();
                break;
            case R.id.tvTabYouth:
                fragment = new YouthFragment();
                break;
            default:
                fragment = new WallpaperFragment();
                break;
        }
        // Only the tapped tab stays selected; every other tab is cleared.
        for (TextView tab : mTabs) {
            tab.setSelected(tab == v);
        }
        // commitNow runs the replace immediately, and each tap builds a new fragment instead of
        // reusing the old one.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commitNow();
    }
}
