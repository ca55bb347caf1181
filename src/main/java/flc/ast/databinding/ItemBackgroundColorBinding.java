/*
 * Holds the selector label and the color image of one background color item, supplied in that
 * order by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBackgroundColorBinding extends ViewDataBinding {
    @NonNull
    public final TextView selectorText;

    @NonNull
    public final ImageView backgroundColorImage;

    /**
     * Arguments are stored as given, the label first and the image second.
     */
    public ItemBackgroundColorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView selectorText, ImageView backgroundColorImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectorText = selectorText;
        this.backgroundColorImage = backgroundColorImage;
    }
}
