/*
 * Shows one paged list of resources, chosen by the static kind field, which must be set before the
 * screen starts. initData uses kind to pick the visible container, the endpoint, the title and a
 * fresh adapter, then fetches page 1. It also wires pull-to-refresh, which resets page, and
 * load-more, which advances it. getData requests a page through StkApi, and setData either
 * replaces the active adapter's list or appends to it. Tapping an item opens its read URL in a web
 * view.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeMoreAdapter;
import flc.ast.adapter.HotChildAdapter;
import flc.ast.adapter.NewChildAdapter;
import flc.ast.databinding.ActivityHomeMoreBinding;

import java.util.List;
import java.util.Map;

import luby.bole.wallpaper.R;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    /**
     * Endpoint for the current kind; it stays empty until initData's switch assigns it.
     */
    private String dataUri = "";
    // Which list is shown: 0-2 the "more" lists, 3 the hot list, 4 the new list
    public static int  kind;
    /**
     * refreshTime is the delay in milliseconds handed to SmartRefresh's finish calls. page counts
     * from 1 and is shared by getData, setData and both refresh listeners.
     */
    private int refreshTime = 200, page = 1;

    /**
     * Only the adapter matching kind is ever created. The other four fields stay null, which is
     * why setData must use the same kind value that initData used.
     */
    private HomeMoreAdapter more1Adapter, more2Adapter, more3Adapter;
    private HotChildAdapter hotAdapter;
    private NewChildAdapter newAdapter;

    /**
     * Points at whichever SmartRefreshLayout wraps the visible list; it is assigned only in
     * initData's switch.
     */
    private SmartRefreshLayout refreshView;

    private void getData() {
        // Passes the current page and a size of 8 to createParamMap.
        Map pmap = StkApi.createParamMap(page, 8);
        StkApi.getTagResourceList(null, dataUri, pmap, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object data) {
                // The raw result is cast before success is checked; only the null test below
                // guards its use.
                List<StkResourceBean> dataList = (List<StkResourceBean>) data;
                // On a failed or empty response the adapter is left unchanged. A load-more that
                // returns nothing has still advanced page, so the next load-more asks for the page
                // after it.
                if (success && dataList != null) {
                    if (dataList.size() > 0) {
                        setData(dataList);
                    }
                }
            }
        });
    }

    /**
     * Reads page as it stands when the response arrives. Page 1 replaces the whole list, and any
     * later page appends. For example, after two load-mores page is 3, so its 8 items are added
     * below the first 16.
     */
    private void setData(List<StkResourceBean> dataList) {
        // A kind outside 0 to 4 matches no case, so nothing is shown.
        switch (kind) {
            case 0:
                if (page == 1) {
                    more1Adapter.setList(dataList);
                } else {
                    more1Adapter.addData(dataList);
                }
                break;
            case 1:
                if (page == 1) {
                    more2Adapter.setList(dataList);
                } else {
                    more2Adapter.addData(dataList);
                }
                break;
            case 2:
                if (page == 1) {
                    more3Adapter.setList(dataList);
                } else {
                    more3Adapter.addData(dataList);
                }
                break;
            case 3:
                if (page == 1) {
                    hotAdapter.setList(dataList);
                } else {
                    hotAdapter.addData(dataList);
                }
                break;
            case 4:
                if (page == 1) {
                    newAdapter.setList(dataList);
                } else {
                    newAdapter.addData(dataList);
                }
                break;
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.llMore.setVisibility(View.GONE);
        mDataBinding.llHot.setVisibility(View.GONE);
        mDataBinding.llHot.setVisibility(View.GONE);
        // Cases 0 to 2 share llMore, rvMore and the same endpoint and differ only in title,
        // background and adapter field. Case 3 uses a two-column grid, and case 4 uses its own
        // container and endpoint.
        switch (kind) {
            case 0:
                mDataBinding.llMore.setVisibility(View.VISIBLE);
                refreshView = mDataBinding.refreshMore;
                dataUri = "https://api.example/resource/getTagResourceList/JYSoOle2JQc";
                mDataBinding.tvTitle.setText(R.string.home_subtitle1);
                mDataBinding.llMore.setBackgroundResource(R.drawable.kkk1);
                mDataBinding.rvMore.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                more1Adapter = new HomeMoreAdapter();
                mDataBinding.rvMore.setAdapter(more1Adapter);
                // The activity itself is the item click listener, so a tap on any list ends in
                // onItemClickCallback below.
                more1Adapter.setOnItemClickListener(this);
                break;
            case 1:
                mDataBinding.llMore.setVisibility(View.VISIBLE);
                refreshView = mDataBinding.refreshMore;
                dataUri = "https://api.example/resource/getTagResourceList/JYSoOle2JQc";
                mDataBinding.tvTitle.setText(R.string.home_subtitle2);
                mDataBinding.llMore.setBackgroundResource(R.drawable.kkk2);
                mDataBinding.rvMore.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                more2Adapter = new HomeMoreAdapter();
                mDataBinding.rvMore.setAdapter(more2Adapter);
                more2Adapter.setOnItemClickListener(this);
                break;
            case 2:
                mDataBinding.llMore.setVisibility(View.VISIBLE);
                refreshView = mDataBinding.refreshMore;
                dataUri = "https://api.example/resource/getTagResourceList/JYSoOle2JQc";
                mDataBinding.tvTitle.setText(R.string.home_subtitle3);
                mDataBinding.llMore.setBackgroundResource(R.drawable.kkk3);
                mDataBinding.rvMore.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                more3Adapter = new HomeMoreAdapter();
                mDataBinding.rvMore.setAdapter(more3Adapter);
                more3Adapter.setOnItemClickListener(this);
                break;
            case 3:
                mDataBinding.llHot.setVisibility(View.VISIBLE);
                refreshView = mDataBinding.refreshHot;
                dataUri = "https://api.example/resource/getTagResourceList/JYSoOle2JQc";
                mDataBinding.tvTitle.setText(R.string.home_subtitle4);
                mDataBinding.rvHot.setLayoutManager(new GridLayoutManager(mContext, 2));
                hotAdapter = new HotChildAdapter();
                mDataBinding.rvHot.setAdapter(hotAdapter);
                hotAdapter.setOnItemClickListener(this);
                break;
            case 4:
                mDataBinding.llNew.setVisibility(View.VISIBLE);
                refreshView = mDataBinding.refreshNew;
                dataUri = "https://api.example/resource/getTagResourceList/i1iyHlf4CX7";
                mDataBinding.tvTitle.setText(R.string.home_subtitle5);
                mDataBinding.rvNew.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                newAdapter = new NewChildAdapter();
                mDataBinding.rvNew.setAdapter(newAdapter);
                newAdapter.setOnItemClickListener(this);
                break;
        }

        // refreshView is assigned only by cases 0 to 4 above, so kind must be in that range before
        // these calls run.
        getData();

        refreshView.setRefreshHeader(new ClassicsHeader(mContext));
        refreshView.setRefreshFooter(new ClassicsFooter(mContext));
        refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the fetch, so setData takes the append branch.
                page++;
                getData();
                // The footer is closed after refreshTime milliseconds, whether or not the response
                // has arrived by then.
                refreshView.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes setData replace the list instead of adding to it.
                page = 1;
                getData();
                // Arguments are the delay, success = true and noMoreData = false, so load-more
                // stays enabled after a refresh.
                refreshView.finishRefresh(refreshTime, true, false);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Every adapter is filled with StkResourceBean lists by setData, so the cast holds for
        // each kind.
        StkResourceBean bean = (StkResourceBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getRead_url(), bean.getName());
    }
}
