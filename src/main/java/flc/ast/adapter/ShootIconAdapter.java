/*
 * Binds ShootIconBean items to the item_shoot_style layout, showing each bean's resource as the
 * image and a selection label only on the selected bean.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ShootIconBean;
import flc.ast.databinding.ItemShootStyleBinding;

import luby.bole.wallpaper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ShootIconAdapter extends BaseDBRVAdapter<ShootIconBean, ItemShootStyleBinding> {
    public ShootIconAdapter() {
        super(R.layout.item_shoot_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemShootStyleBinding> holder, ShootIconBean item) {
        super.convert(holder, item);
        ItemShootStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.image.setImageResource(item.resource);
        // Visibility is set in both branches so a recycled row never keeps a label from the item
        // it showed before.
        if (item.selected) {
            dataBinding.selectionLabel.setVisibility(View.VISIBLE);
        } else {
            dataBinding.selectionLabel.setVisibility(View.GONE);
        }
    }
}
