/*
 * Shows StkResourceBean items with a single provider, view type 1, in the item_detail layout: the
 * thumbnail is loaded with Glide, and the name and description fill the title and text.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import luby.bole.wallpaper.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class DetailAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public DetailAdapter() {
        addItemProvider(new DetailItemProvider());
    }

    private class DetailItemProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_detail;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, StkResourceBean stkResourceBean) {
            ImageView ivImage = holder.getView(R.id.ivImage);
            // Glide is tied to the image view, so the request follows the lifecycle of whatever
            // hosts that view, and binding the same view again replaces its earlier request.
            Glide.with(ivImage).load(stkResourceBean.getThumbnail_url()).into(ivImage);
            holder.setText(R.id.tvTitle, stkResourceBean.getName());
            holder.setText(R.id.tvDesc, stkResourceBean.getDesc());
        }
    }
}
