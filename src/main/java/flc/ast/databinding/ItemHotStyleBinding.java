/*
 * Abstract binding for a row of three hot items, each a StkRelativeLayout container with a
 * RoundImageView and a TextView name. The constructor forwards the root and field count to
 * ViewDataBinding and stores all nine views in final public fields, grouped by kind; item 2, for
 * example, is itemImage2, hotView2 and itemName2.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ItemHotStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView itemImage1;
  @NonNull
  public final RoundImageView itemImage2;
  @NonNull
  public final RoundImageView itemImage3;
  @NonNull
  public final StkRelativeLayout hotView1;
  @NonNull
  public final StkRelativeLayout hotView2;
  @NonNull
  public final StkRelativeLayout hotView3;
  @NonNull
  public final TextView itemName1;
  @NonNull
  public final TextView itemName2;
  @NonNull
  public final TextView itemName3;
  /**
   * Arguments run images, then containers, then names, each from 1 to 3. Neighbouring arguments
   * share a type, so a wrong order still compiles.
   */
  public ItemHotStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView itemImage1, RoundImageView itemImage2, RoundImageView itemImage3,
      StkRelativeLayout hotView1, StkRelativeLayout hotView2, StkRelativeLayout hotView3,
      TextView itemName1, TextView itemName2, TextView itemName3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage1 = itemImage1;
    this.itemImage2 = itemImage2;
    this.itemImage3 = itemImage3;
    this.hotView1 = hotView1;
    this.hotView2 = hotView2;
    this.hotView3 = hotView3;
    this.itemName1 = itemName1;
    this.itemName2 = itemName2;
    this.itemName3 = itemName3;
  }
}
