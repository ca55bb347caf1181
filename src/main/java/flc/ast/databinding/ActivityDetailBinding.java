/*
 * Abstract binding for the detail layout. It holds a FrameLayout container, a back ImageView, a
 * RecyclerView and a title TextView, each final and assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivDetailBack;

    @NonNull
    public final RecyclerView rvDetail;

    @NonNull
    public final TextView tvDetailTitle;

    /**
     * Receives views already found by the Impl, in the order container, back, list, title. This
     * order must match the Impl's bindings indexes 1 to 4.
     */
    public ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivDetailBack, RecyclerView rvDetail, TextView tvDetailTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivDetailBack = ivDetailBack;
        this.rvDetail = rvDetail;
        this.tvDetailTitle = tvDetailTitle;
    }
}
