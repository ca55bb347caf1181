// Compile-only stand-in for another version's "more" list screen, with only the members
// MoreResultCallback (its list handler) and DispatchRunnable's kind 0 touch; not reached by any screen, no manifest entry,
// no layout.
package flc.ast.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.databinding.ActivityMoreBinding;

public class MoreActivity {
    public static String moreTitle;
    public int page;
    public ActivityMoreBinding mDataBinding;

    public static int getPage(MoreActivity activity) {
        return activity.page;
    }

    public static BaseQuickAdapter getHotAdapter(MoreActivity activity) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static BaseQuickAdapter getLoveAdapter(MoreActivity activity) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static BaseQuickAdapter getHomeAdapter(MoreActivity activity) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static BaseQuickAdapter getSelectCartoonAdapter(MoreActivity activity) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public void requestTabData() {
    }
}
