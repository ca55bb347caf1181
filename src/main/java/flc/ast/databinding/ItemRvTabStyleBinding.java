/*
 * Exposes one rounded image view, ivTab, for a tab-style item; the constructor stores it after the
 * superclass takes the root.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvTabStyleBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivTab;

    public ItemRvTabStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTab = ivTab;
    }
}
