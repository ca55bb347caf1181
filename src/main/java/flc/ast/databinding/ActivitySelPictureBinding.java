/*
 * Holds final references to three TextViews and a RecyclerView of a screen; the subclass passes
 * them in declared order, and the constructor gives the binding component, root and observed-field
 * count to ViewDataBinding before storing them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelPictureBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final RecyclerView rvPicture;


    public ActivitySelPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ivBack,
        TextView tvTitle,
        TextView tvConfirm,
        RecyclerView rvPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.tvConfirm = tvConfirm;
        this.rvPicture = rvPicture;
    }
}
