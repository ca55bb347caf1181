/*
 * Abstract binding for an icon item with a RoundImageView and a TextView image background; the
 * constructor forwards the root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvIconStyleBinding extends ViewDataBinding {
    public ItemRvIconStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivImage, TextView tvIconItemImgBg) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
