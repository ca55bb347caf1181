/*
 * Binds CornerMarkerBean items to the item_corner_marker layout, showing each bean's drawable and
 * a selection label only for the selected bean.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.CornerMarkerBean;
import flc.ast.databinding.ItemCornerMarkerBinding;

import luby.bole.wallpaper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CornerMarkerAdapter extends BaseDBRVAdapter<CornerMarkerBean, ItemCornerMarkerBinding> {
    public CornerMarkerAdapter() {
        super(R.layout.item_corner_marker, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemCornerMarkerBinding> holder, CornerMarkerBean item) {
        super.convert(holder, item);
        ItemCornerMarkerBinding dataBinding = holder.getDataBinding();
        // resId is a drawable id set directly on the image.
        dataBinding.image.setImageResource(item.resId);
        // The label is set visible or gone on every bind so a recycled row does not keep a
        // previous item's selection.
        if (item.selected) {
            dataBinding.selectionLabel.setVisibility(View.VISIBLE);
        } else {
            dataBinding.selectionLabel.setVisibility(View.GONE);
        }
    }
}
