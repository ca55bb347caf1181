/*
 * Binds StkResourceBean items into the item_hot_style layout, which holds three alternative views.
 * The adapter position picks which view is shown and filled with the thumbnail and name. The
 * pattern repeats every four rows, and the second view serves two of those four positions.
 */
package flc.ast.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemHotStyleBinding;

import luby.bole.wallpaper.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class HotChildAdapter extends BaseDBRVAdapter<StkResourceBean, ItemHotStyleBinding> {
    public HotChildAdapter() {
        super(R.layout.item_hot_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemHotStyleBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemHotStyleBinding dataBinding = holder.getDataBinding();
        // Position modulo 4 chooses the view: 0 uses the first, 1 and 2 the second, and 3 the
        // third. For example, position 6 gives 2 and fills itemImage2 and itemName2.
        switch (holder.getAdapterPosition() % 4) {
            case 0:
                // Every case sets all three visibilities because a recycled holder may still show
                // the view chosen for its last position.
                dataBinding.hotView1.setVisibility(View.VISIBLE);
                dataBinding.hotView2.setVisibility(View.GONE);
                dataBinding.hotView3.setVisibility(View.GONE);
                // Only the visible view's image and name are filled; hidden views keep whatever an
                // earlier bind put in them.
                Glide.with(getContext()).load(item.getThumbnail_url()).into(dataBinding.itemImage1);
                dataBinding.itemName1.setText(item.getName());
                break;
            case 1:
                dataBinding.hotView1.setVisibility(View.GONE);
                dataBinding.hotView2.setVisibility(View.VISIBLE);
                dataBinding.hotView3.setVisibility(View.GONE);
                Glide.with(getContext()).load(item.getThumbnail_url()).into(dataBinding.itemImage2);
                dataBinding.itemName2.setText(item.getName());
                break;
            case 2:
                dataBinding.hotView1.setVisibility(View.GONE);
                dataBinding.hotView2.setVisibility(View.VISIBLE);
                dataBinding.hotView3.setVisibility(View.GONE);
                Glide.with(getContext()).load(item.getThumbnail_url()).into(dataBinding.itemImage2);
                dataBinding.itemName2.setText(item.getName());
                break;
            case 3:
                dataBinding.hotView1.setVisibility(View.GONE);
                dataBinding.hotView2.setVisibility(View.GONE);
                dataBinding.hotView3.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(item.getThumbnail_url()).into(dataBinding.itemImage3);
                dataBinding.itemName3.setText(item.getName());
                break;
        }
    }
}
