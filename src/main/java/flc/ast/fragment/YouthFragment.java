/*
 * Loads a tag resource list into a two-column grid and opens the detail screen for a tapped item.
 * The adapter and its click listener are set in initView. The request started in initData replaces
 * the adapter's data on success, so initView has to run before the callback arrives.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.adapter.WallAdapter;
import flc.ast.databinding.FragmentYouthBinding;

import java.util.List;

import luby.bole.wallpaper.R;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;

public class YouthFragment extends BaseNoModelFragment<FragmentYouthBinding> {
    /**
     * Null until initView; after that, read by the result callback and by onItemClickCallback.
     */
    private WallAdapter mDetailAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_youth;
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDetailAdapter = new WallAdapter();
        mDataBinding.recyclerView.setAdapter(mDetailAdapter);
        mDetailAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The returned list replaces the adapter's data through setNewInstance. A failed request
        // shows its message and leaves the list as it is.
        StkApi.getTagResourceList("https://api.example/v2/api/tag/getTagResourceList/udwhHMIcbDX", StkApi.createParamMap(1, 200), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object result) {
                if (!success) {
                    ToastUtils.showShort(msg);
                    return;
                }
                // The raw List cast throws ClassCastException if a successful result holds another
                // type.
                List list = (List) result;
                mDetailAdapter.setNewInstance(list);
            }
        });
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Written before the start, so the static mPhotoPath holds this item's URL when
        // WallpaperDetailActivity opens; position indexes the adapter's current data.
        WallpaperDetailActivity.mPhotoPath = mDetailAdapter.getItem(position).getRead_url();
        startActivity(WallpaperDetailActivity.class);
    }
}
