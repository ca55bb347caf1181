/*
 * Abstract binding for an icon list item holding one RoundImageView; the constructor passes the
 * root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemIconListBinding extends ViewDataBinding {
    public ItemIconListBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
