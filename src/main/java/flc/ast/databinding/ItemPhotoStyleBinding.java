/*
 * Abstract binding for a photo item made of a RoundImageView and two TextViews, tvSelector and
 * tvSelectorBg; the constructor forwards the root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemPhotoStyleBinding extends ViewDataBinding {
    public ItemPhotoStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivImage, TextView tvSelector, TextView tvSelectorBg) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
