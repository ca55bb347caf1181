/*
 * Abstract binding for a product item with a RoundImageView and an ImageView selector; the
 * constructor forwards the root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemProductStyleBinding extends ViewDataBinding {
    public ItemProductStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivImage, ImageView ivSelector) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
