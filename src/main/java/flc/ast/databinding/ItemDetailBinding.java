/*
 * Abstract base for a list-item binding with one RoundImageView and two TextViews; its constructor
 * hands the root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public ItemDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, RoundImageView ivImage, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
