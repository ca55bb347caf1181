// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh 1.x; that build
// is not served by any registry): the layout as the refresh and load-more listener receives it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
