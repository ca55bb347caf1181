/*
 * Holds final references to two TextViews and a RecyclerView of a screen, which the subclass
 * passes in declared order and the constructor stores after ViewDataBinding takes the binding
 * component, root and observed-field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityShootIconBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView rvShootIcon;


    public ActivityShootIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ivBack,
        TextView tvTitle,
        RecyclerView rvShootIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.rvShootIcon = rvShootIcon;
    }
}
