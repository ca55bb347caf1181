/*
 * Binds BackgroundBean items to the item_background_style layout: each row shows the bean's value
 * as a drawable resource and shows a selector overlay only for the selected bean.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.BackgroundBean;
import flc.ast.databinding.ItemBackgroundStyleBinding;

import luby.bole.wallpaper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BackgroundAdapter extends BaseDBRVAdapter<BackgroundBean, ItemBackgroundStyleBinding> {
    public BackgroundAdapter() {
        super(R.layout.item_background_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemBackgroundStyleBinding> holder, BackgroundBean item) {
        super.convert(holder, item);
        ItemBackgroundStyleBinding dataBinding = holder.getDataBinding();
        // Here value is read as a drawable resource id, while BgColorAdapter reads the same field
        // as a colour.
        dataBinding.image.setImageResource(item.value);
        // Both branches set visibility so a recycled row does not keep the overlay from a
        // previously selected item.
        if (item.selected) {
            dataBinding.selectorLayout.setVisibility(View.VISIBLE);
        } else {
            dataBinding.selectorLayout.setVisibility(View.GONE);
        }
    }
}
