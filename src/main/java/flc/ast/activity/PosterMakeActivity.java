/*
 * Hands the base class its PosterView and its style RecyclerView from the binding. The back arrow
 * leaves the screen, and the save text calls the inherited save.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.poster.BasePosterMakeActivity;
import com.valtaza.poster.lib.PosterView;

import flc.ast.databinding.ActivityPosterMakeBinding;

import luby.bole.wallpaper.R;

/**
 * The app's poster maker: the library's BasePosterMakeActivity on the app's layout.
 */
public class PosterMakeActivity extends BasePosterMakeActivity<ActivityPosterMakeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_poster_make;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // Routed through onClickCallback, which only reacts to tvSave.
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSave) {
            save();
        }
    }

    /**
     * Read from the binding, so it is valid only after the layout has been bound.
     */
    @NonNull
    @Override
    public PosterView getPosterView() {
        return mDataBinding.posterView;
    }

    /**
     * The list in which the base class shows its poster styles.
     */
    @NonNull
    @Override
    public RecyclerView getPostStyleRv() {
        return mDataBinding.rvPosterStyle;
    }
}
