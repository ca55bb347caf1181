/*
 * Abstract binding for the choose-photo layout. It holds a title bar wrapper, a photo list and an
 * empty-state text as final fields set once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChoosePhotoBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarHolder titleBar;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final TextView emptyView;

    /**
     * Stores views the subclass has already looked up; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public ActivityChoosePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarHolder titleBar, RecyclerView rvPhoto, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.rvPhoto = rvPhoto;
        this.emptyView = emptyView;
    }
}
