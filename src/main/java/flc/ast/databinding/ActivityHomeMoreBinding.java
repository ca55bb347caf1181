/*
 * Holds final references to the views of a screen made of a back ImageView, a title TextView and
 * three parallel sections, each with a LinearLayout, a SmartRefreshLayout and a RecyclerView. A
 * subclass finds the views in an inflated tree and passes them to the constructor, which hands the
 * binding component, root and observed-field count to ViewDataBinding before storing each view,
 * after which the references never change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHomeMoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llHot;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llNew;

    @NonNull
    public final SmartRefreshLayout refreshHot;

    @NonNull
    public final SmartRefreshLayout refreshMore;

    @NonNull
    public final SmartRefreshLayout refreshNew;

    @NonNull
    public final RecyclerView rvHot;

    @NonNull
    public final RecyclerView rvMore;

    @NonNull
    public final RecyclerView rvNew;

    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments arrive positionally from the subclass's slot array, and neighbours share types
     * (three LinearLayouts, three SmartRefreshLayouts, three RecyclerViews), so swapping two of
     * them still compiles but mixes up the sections; _localFieldCount is how many observable
     * fields ViewDataBinding reserves listeners for.
     */
    public ActivityHomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
        LinearLayout llHot, LinearLayout llMore, LinearLayout llNew,
        SmartRefreshLayout refreshHot, SmartRefreshLayout refreshMore, SmartRefreshLayout refreshNew,
        RecyclerView rvHot, RecyclerView rvMore, RecyclerView rvNew, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llHot = llHot;
        this.llMore = llMore;
        this.llNew = llNew;
        this.refreshHot = refreshHot;
        this.refreshMore = refreshMore;
        this.refreshNew = refreshNew;
        this.rvHot = rvHot;
        this.rvMore = rvMore;
        this.rvNew = rvNew;
        this.tvTitle = tvTitle;
    }
}
