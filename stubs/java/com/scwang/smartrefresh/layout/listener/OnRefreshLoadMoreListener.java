// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smartrefresh 1.x; that
// build is not served by any registry).
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    /** Load more: the content was pulled up at its end. */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    /** Refresh: the content was pulled down at its top. */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
