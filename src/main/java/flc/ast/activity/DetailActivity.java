/*
 * Shows a two-column grid of resources fetched from a tag resource list, under a title chosen by
 * the intent's "type" extra. Tapping an item opens its read URL in a web view, titled with the
 * item's name.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.DetailAdapter;
import flc.ast.databinding.ActivityDetailBinding;

import java.util.List;

import luby.bole.wallpaper.R;

import stark.common.api.StkApi;
import stark.common.base.ReqCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class DetailActivity extends BaseAc<ActivityDetailBinding> {

    private DetailAdapter mDetailAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_detail;
    }

    @Override
    public void initData() {
        String type = getIntent().getStringExtra("type");
        // Only the four listed type values change the title; any other value leaves the title from
        // the layout.
        if (type.equals("favoriteMost")) {
            mDataBinding.tvDetailTitle.setText(R.string.favorite_most);
        }else if (type.equals("today_hot")){
            mDataBinding.tvDetailTitle.setText(R.string.today_hot);
        }else if (type.equals("static_wallpaper")){
            mDataBinding.tvDetailTitle.setText(R.string.static_wallpaper);
        }else if (type.equals("wallpaper_more")){
            mDataBinding.tvDetailTitle.setText(R.string.wallpaper_more);
        }
        // The same list is fetched whatever the type.
        netGetData("https://api.example/resource/getTagResourceList/JYSoOle2JQc");

    }

    private void netGetData(String url) {
        // A failed request shows the returned message and leaves the grid unchanged. A successful
        // one replaces the adapter's list.
        StkApi.getTagResourceList(url, StkApi.createParamMap(1, 200), new ReqCallback() {
            @Override
            public void onResult(boolean success, String msg, Object obj) {
                if (!success) {
                    ToastUtils.showShort(msg);
                    return;
                }
                // The result object is cast to a raw List before it is handed to the adapter.
                List mList = (List) obj;
                mDetailAdapter.setList(mList);
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.container);
        mDataBinding.ivDetailBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvDetail.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The request callback writes into this adapter.
        mDetailAdapter = new DetailAdapter();
        mDataBinding.rvDetail.setAdapter(mDetailAdapter);
        mDetailAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof DetailAdapter) {
            // Opens the item's read_url in a web view, titled with the item's name.
            BaseWebviewActivity.open(mContext, mDetailAdapter.getItem(position).getRead_url(),
                    mDetailAdapter.getItem(position).getName());
        }
    }
}
