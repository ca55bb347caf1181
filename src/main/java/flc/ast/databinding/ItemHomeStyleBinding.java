/*
 * Abstract binding for a home-list item; the StkLinearLayout argument is kept in the public
 * linearLayout field, while the root and field count go unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ItemHomeStyleBinding extends ViewDataBinding {
  @NonNull
  public final StkLinearLayout linearLayout;
  public ItemHomeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCartoonIcon, ImageView ivMore, StkLinearLayout linearLayout,
      StkRecycleView rvHomeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }
}
