// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh 1.x, under the
// shrunk name `api.i` that the app's code uses; that build is not served by any registry): the
// layout as the refresh and load-more listener receives it.
package com.scwang.smartrefresh.layout.api;

public interface i {
}
