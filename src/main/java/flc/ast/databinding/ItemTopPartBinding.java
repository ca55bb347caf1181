/*
 * Exposes the back image, confirm label and title of a top bar layout as typed, non-null fields;
 * the implementation class supplies the views after finding them by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopPartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView title;

    public ItemTopPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, TextView confirm, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.confirm = confirm;
        this.title = title;
    }
}
