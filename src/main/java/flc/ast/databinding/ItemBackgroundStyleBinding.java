/*
 * Holds the image and the selector view of one background style item, set once through the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBackgroundStyleBinding extends ViewDataBinding {
    public final ImageView image;
    /**
     * Typed as a plain View, so any view class in the layout fits here.
     */
    public final View selectorLayout;

    public ItemBackgroundStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, View selectorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.selectorLayout = selectorLayout;
    }
}
