// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smartrefresh 1.x, under
// the shrunk names the app's code uses; that build is not served by any registry).
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.i;

public interface b {
    /** Load more: the content was pulled up at its end. */
    void a(@NonNull i refreshLayout);

    /** Refresh: the content was pulled down at its top. */
    void b(@NonNull i refreshLayout);
}
