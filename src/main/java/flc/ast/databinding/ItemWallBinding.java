/*
 * Base binding for a wall item layout; the constructor receives the image and label views but
 * keeps no fields for them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemWallBinding extends ViewDataBinding {
    public ItemWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundImageView ivItemImage, TextView tvWallItemImgBg) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
