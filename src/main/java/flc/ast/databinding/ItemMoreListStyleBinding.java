/*
 * Holds a rounded image and two text views, a name and a description, for one list item. The
 * constructor only stores the views it is handed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemMoreListStyleBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView image;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView nameText;

    /**
     * The view parameters come in the order image, description, name, so callers must pass the
     * description before the name.
     */
    public ItemMoreListStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundImageView image, TextView descText, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.descText = descText;
        this.nameText = nameText;
    }
}
