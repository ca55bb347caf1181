/*
 * Binds StkResourceBean items to the item_more_list_style layout through data binding: the image
 * is filled from the thumbnail URL, and the name and description fill two texts.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemMoreListStyleBinding;

import luby.bole.wallpaper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class MoreListAdapter extends BaseDBRVAdapter<StkResourceBean, ItemMoreListStyleBinding> {

    public MoreListAdapter() {
        super(R.layout.item_more_list_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemMoreListStyleBinding> holder, StkResourceBean stkResourceBean) {
        super.convert(holder, stkResourceBean);
        ItemMoreListStyleBinding dataBinding = holder.getDataBinding();
        // The Glide request is tied to the image view, so a recycled row's pending load is
        // replaced by this item's load instead of arriving late.
        Glide.with(dataBinding.image).load(stkResourceBean.getThumbnail_url()).into(dataBinding.image);
        dataBinding.nameText.setText(stkResourceBean.getName());
        dataBinding.descText.setText(stkResourceBean.getDesc());
    }
}
