/*
 * Binds StkResourceBean items into the item_recenter_style layout, which holds two alternative
 * sections. Even positions show and fill the first section and odd positions the second, each with
 * a thumbnail, name and description.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRecenterStyleBinding;

import luby.bole.wallpaper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class NewChildAdapter extends BaseDBRVAdapter<StkResourceBean, ItemRecenterStyleBinding> {

    public NewChildAdapter() {
        super(R.layout.item_recenter_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRecenterStyleBinding> holder, StkResourceBean stkResourceBean) {
        super.convert(holder, stkResourceBean);
        ItemRecenterStyleBinding dataBinding = holder.getDataBinding();
        // Positions 0, 2 and 4 give 0 and use layout1; positions 1, 3 and 5 give 1 and use
        // layout2. Both visibilities are set in each case so a holder recycled from the other
        // parity shows only the right section.
        switch (holder.getAdapterPosition() % 2) {
            case 0:
                dataBinding.layout1.setVisibility(View.VISIBLE);
                dataBinding.layout2.setVisibility(View.GONE);
                Glide.with(getContext()).load(stkResourceBean.getThumbnail_url()).into(dataBinding.image1);
                dataBinding.name1.setText(stkResourceBean.getName());
                dataBinding.desc1.setText(stkResourceBean.getDesc());
                break;
            case 1:
                dataBinding.layout1.setVisibility(View.GONE);
                dataBinding.layout2.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(stkResourceBean.getThumbnail_url()).into(dataBinding.image2);
                dataBinding.name2.setText(stkResourceBean.getName());
                dataBinding.desc2.setText(stkResourceBean.getDesc());
                break;
        }
    }
}
