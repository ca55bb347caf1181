/*
 * Delivers one page of a paged list load to MoreActivity. The static MoreActivity.moreTitle picks
 * which of four adapters receives the items, and the activity's current page decides the mode.
 * Page 1 replaces the adapter's list and ends the pull-to-refresh, while any later page appends
 * and ends the load-more spinner. On failure the message is toasted, and the same page test picks
 * which spinner to stop, leaving the adapters untouched.
 */
package app.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.activity.MoreActivity;

import java.util.List;

import stark.common.base.ResultCallback;

public final class MoreResultCallback implements ResultCallback
{
    public final MoreActivity activity;

    public MoreResultCallback(MoreActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success, String message, Object data)
    {
        // The cast runs before success is checked, so data must be a List or null on every call,
        // including failures.
        List list = (List) data;

        if (success)
        {
            // 当前页码为1，说明是初始加载或刷新
            if (MoreActivity.getPage(this.activity) == 1)
            {
                // A title that matches none of the four cases updates no adapter, yet the refresh
                // below still ends; a null title would make the string switch throw.
                switch (MoreActivity.moreTitle)
                {
                    case "热门番剧":
                        // 设置第一页热门番剧数据
                        MoreActivity.getHotAdapter(this.activity).setList(list);
                        break;
                    case "猜你喜欢":
                        // 设置第一页猜你喜欢数据
                        MoreActivity.getLoveAdapter(this.activity).setList(list);
                        break;
                    case "动漫视频":
                        // 设置第一页动漫视频数据
                        MoreActivity.getHomeAdapter(this.activity).setList(list);
                        break;
                    case "精选动漫":
                        // 设置第一页精选动漫数据
                        MoreActivity.getSelectCartoonAdapter(this.activity).setList(list);
                        break;
                }
                // Ending the refresh on every page-1 result stops the header spinner even when no
                // adapter matched the title.
                this.activity.mDataBinding.refreshLayout.finishRefresh();
            }
            else
            {
                switch (MoreActivity.moreTitle)
                {
                    case "热门番剧":
                        // 添加数据
                        MoreActivity.getHotAdapter(this.activity).addData(list);
                        break;
                    case "猜你喜欢":
                        // 添加数据
                        MoreActivity.getLoveAdapter(this.activity).addData(list);
                        break;
                    case "动漫视频":
                        // 添加数据
                        MoreActivity.getHomeAdapter(this.activity).addData(list);
                        break;
                    case "精选动漫":
                        // 添加数据
                        MoreActivity.getSelectCartoonAdapter(this.activity).addData(list);
                        break;
                }
                // Example: if mLastOpenTime was 120 ms ago, 300 - 120 = 180 is passed as 180 << 16.
                // At 300 ms or more it clamps to 0, and min caps it at 300 if mLastOpenTime lies
                // ahead of the clock.
                SmartRefreshLayout refreshLayout = this.activity.mDataBinding.refreshLayout;
                // 剩余的最多 300 毫秒，左移到高 16 位
                refreshLayout.finishLoadMore(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.mLastOpenTime)), 300) << 16, false);
            }
        }
        else
        {
            ToastUtils.showLong(message);
            // The page number, not the error, decides whether the header or the footer spinner is
            // stopped, as in the success branch.
            if (MoreActivity.getPage(this.activity) == 1)
            {
                this.activity.mDataBinding.refreshLayout.finishRefresh();
            }
            else
            {
                SmartRefreshLayout refreshLayout = this.activity.mDataBinding.refreshLayout;
                // 剩余的最多 300 毫秒，左移到高 16 位
                refreshLayout.finishLoadMore(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.mLastOpenTime)), 300) << 16, false);
            }
        }
    }
}
