/*
 * Shows a three-column grid of items fetched from a tag resource list. Tapping an item stores its
 * read URL in a static field of IconDetailActivity and opens that activity. The adapter is created
 * in initData after the request is sent, and the request callback fills it.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.IconDetailActivity;
import flc.ast.adapter.IconAdapter;
import flc.ast.databinding.FragmentHeadBinding;

import java.util.List;

import luby.bole.wallpaper.R;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;

public class HeadFragment extends BaseNoModelFragment<FragmentHeadBinding> {

    /**
     * Assigned in initData; read by the request callback and by the click handler.
     */
    private IconAdapter mIconAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_head;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The adapter's list is replaced by the result exactly as delivered. A failed request shows
        // its message and leaves the list as it is.
        StkApi.getTagResourceList("https://api.example/v2/api/tag/getTagResourceList/TKfcjp6QOGg", StkApi.createParamMap(1, 200), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object result) {
                if (!success) {
                    ToastUtils.showShort(msg);
                    return;
                }
                // The raw cast assumes a successful result is a List; any other type throws
                // ClassCastException here.
                List list = (List) result;
                mIconAdapter.setList(list);
            }
        });

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mIconAdapter = new IconAdapter();
        mDataBinding.recyclerView.setAdapter(mIconAdapter);
        mIconAdapter.setOnItemClickListener(this);
        mIconAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Set before the start, so the static field holds the tapped item's URL when
        // IconDetailActivity launches; position indexes the adapter's current list.
        IconDetailActivity.IconDetailUrl = mIconAdapter.getItem(position).getRead_url();
        startActivity(IconDetailActivity.class);
    }

}
