/*
 * Abstract binding for a pen colour item with two StkTextViews, tvColor and tvSelector; the
 * constructor forwards the root and field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemPenColorStyleBinding extends ViewDataBinding {
    public ItemPenColorStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, StkTextView tvColor, StkTextView tvSelector) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
