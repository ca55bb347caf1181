/*
 * Declares the two views of a corner-marker item, an image and a selection label. Its binding
 * implementation fills them from the inflated layout and exposes them as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCornerMarkerBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView selectionLabel;

    public ItemCornerMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, TextView selectionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.selectionLabel = selectionLabel;
    }
}
