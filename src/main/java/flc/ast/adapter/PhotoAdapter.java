/*
 * Shows SelectMediaEntity items in the item_photo_style layout, passing 3 to the base and adding
 * an empty-item provider built with 122. Each item loads the entity's path with Glide and switches
 * two selector views according to the entity's checked flag.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import luby.bole.wallpaper.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhotoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public PhotoAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(122));
        addItemProvider(new PhotoItemProvider());
    }

    private class PhotoItemProvider extends BaseItemProvider<SelectMediaEntity> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_photo_style;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, SelectMediaEntity selectMediaEntity) {
            ImageView view = holder.getView(R.id.ivImage);
            Glide.with(getContext()).load(selectMediaEntity.getPath()).into(view);
            // Checked items show tvSelector and make tvSelectorBg INVISIBLE, so it keeps its space
            // in the layout; unchecked items remove tvSelector with GONE and show the background.
            // Both views are set in each branch so recycled holders don't keep a stale state.
            if (selectMediaEntity.isChecked()) {
                holder.getView(R.id.tvSelector).setVisibility(View.VISIBLE);
                holder.getView(R.id.tvSelectorBg).setVisibility(View.INVISIBLE);
            } else  {
                holder.getView(R.id.tvSelector).setVisibility(View.GONE);
                holder.getView(R.id.tvSelectorBg).setVisibility(View.VISIBLE);
            }
        }
    }
}
