/*
 * Holds typed, non-null references to the two views of a shoot-style list item, an image and a
 * selection label; the implementation class fills them in from the inflated layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemShootStyleBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView image;

    @NonNull
    public final TextView selectionLabel;

    public ItemShootStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundImageView image, TextView selectionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.selectionLabel = selectionLabel;
    }
}
