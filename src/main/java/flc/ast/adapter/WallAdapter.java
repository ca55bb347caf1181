/*
 * Shows StkResourceBean items in the item_wall layout with one provider, view type 1. Each item
 * loads the resource's read URL into an image, and the background behind it alternates by
 * position.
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

public class WallAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public WallAdapter() {
        addItemProvider(new WallItemProvider());
    }

    private class WallItemProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wall;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, StkResourceBean stkResourceBean) {
            ImageView view = holder.getView(R.id.ivItemImage);
            Glide.with(getContext()).load(stkResourceBean.getRead_url()).into(view);
            // Even positions get k6 and odd ones get k7; for example, position 3 gives 1 and so
            // k7. The background is set on every bind, so a recycled holder takes the background
            // for its new position.
            switch (holder.getAdapterPosition() % 2) {
                case 0:
                    holder.setBackgroundResource(R.id.tvWallItemImgBg, R.drawable.k6);
                    break;
                case 1:
                    holder.setBackgroundResource(R.id.tvWallItemImgBg, R.drawable.k7);
                    break;
            }
        }
    }
}
