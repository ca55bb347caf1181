// Compile-only stand-in for another version's "more" screen binding (its refresh layout), named only
// by MoreResultCallback, which is not reached by any screen.
package flc.ast.databinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMoreBinding {
    public SmartRefreshLayout refreshLayout;
}
