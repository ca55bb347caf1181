/*
 * Multi-type adapter for CartoonBean items that passes 2 to its base and registers an empty-item
 * provider built with 216 next to a provider for view type 1. Before binding an item, that
 * provider resizes the ivImage view according to the holder's adapter position.
 */
package flc.ast.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Objects;

import flc.ast.bean.CartoonBean;

import luby.bole.wallpaper.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class CartoonAdapter extends StkProviderMultiAdapter<CartoonBean> {
    public CartoonAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<>(216));
        addItemProvider(new CartoonItemProvider());
    }

    private class CartoonItemProvider extends BaseItemProvider<CartoonBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cartoon_style;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, CartoonBean cartoonBean) {
            // Heights alternate by adapter position, so neighbouring cells differ. Even positions
            // pass 216 to SizeUtils.dp2px and odd ones pass 181.
            ViewGroup.LayoutParams layoutParams =holder.getView(R.id.ivImage).getLayoutParams();
            // When the view has no layout params the resize is skipped and the height from the
            // layout file stands.
            if (layoutParams != null) {
                if (holder.getAdapterPosition() % 2 == 0) {
                    layoutParams.height = SizeUtils.dp2px(216.0F);
                } else {
                    layoutParams.height = SizeUtils.dp2px(181.0F);
                }
                // Assigning the params back makes the view request a new layout; changing the
                // height field alone would not.
                holder.getView(R.id.ivImage).setLayoutParams(layoutParams);
            }
            RoundImageView riv = holder.getView(R.id.ivImage);
            // A null bean fails here with NullPointerException, before anything else reads it.
            Objects.requireNonNull(cartoonBean);
            // Binding a cartoon item always ends in an exception.
            throw null;
        }
    }
}
