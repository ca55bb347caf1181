/*
 * Binds StickerBean items to item_sticker rows through one provider. It draws the bean's resId and
 * shows the selector mark only when the bean is selected.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.StickerBean;

import luby.bole.wallpaper.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class StickerAdapter extends StkProviderMultiAdapter<StickerBean> {
    public StickerAdapter() {
        addItemProvider(new StickerItemProvider());
    }

    private class StickerItemProvider extends BaseItemProvider<StickerBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sticker;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, StickerBean stickerBean) {
            holder.setImageResource(R.id.ivImage, stickerBean.resId);
            // setVisible hides with INVISIBLE, so the row keeps its size when unselected. The
            // adapter only reads the selected flag and never sets it.
            holder.setVisible(R.id.tvSelector, stickerBean.selected);
        }
    }
}
