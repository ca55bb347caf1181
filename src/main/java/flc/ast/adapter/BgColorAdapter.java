/*
 * Binds BackgroundBean items as colour swatches: the bean's value is applied as a colour to the
 * swatch's background, and a selection text shows only for the selected bean.
 */
package flc.ast.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.BackgroundBean;
import flc.ast.databinding.ItemBackgroundColorBinding;

import luby.bole.wallpaper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BgColorAdapter extends BaseDBRVAdapter<BackgroundBean, ItemBackgroundColorBinding> {
    public BgColorAdapter() {
        super(R.layout.item_background_color, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemBackgroundColorBinding> holder, BackgroundBean item) {
        super.convert(holder, item);
        ItemBackgroundColorBinding dataBinding = holder.getDataBinding();
        // The cast requires the layout to give backgroundColorImage a GradientDrawable background;
        // any other drawable type throws ClassCastException here.
        GradientDrawable drawable = (GradientDrawable) dataBinding.backgroundColorImage.getBackground();
        drawable.setColor(item.value);
        // Visibility is set in both branches so a recycled swatch never keeps the mark from its
        // previous item.
        if (item.selected) {
            dataBinding.selectorText.setVisibility(View.VISIBLE);
        } else {
            dataBinding.selectorText.setVisibility(View.GONE);
        }
    }
}
