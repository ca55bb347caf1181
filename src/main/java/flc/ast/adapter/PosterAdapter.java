/*
 * Shows poster styles whose preview images come from the poster_show asset folder and marks one
 * item as selected. The click override keeps selectedPosition current and refreshes the old and
 * new rows. The item provider compares each holder's position with that field to show or hide the
 * mark.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.poster.PosterStyle;

import luby.bole.wallpaper.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.AssetUtil;

public class PosterAdapter extends StkProviderMultiAdapter<PosterStyle> {

    /**
     * Adapter position of the selected item, read by the provider; it starts at 0, so the first
     * item is marked before any click.
     */
    public int selectedPosition = 0;


    public PosterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(142));
        addItemProvider(new PosterItemProvider());
    }


    @Override
    public void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        // Clicking the item that is already selected changes nothing. Otherwise both the old and
        // the new rows are rebound, and the rebind happens after the field is updated, so both
        // rows read the new value.
        if (selectedPosition == position) return;
        notifyItemChanged(selectedPosition);
        notifyItemChanged(position);
        selectedPosition = position;
    }

    private class PosterItemProvider extends BaseItemProvider<PosterStyle> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_poster;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, PosterStyle posterStyle) {
            String fileName = posterStyle.getShowImage();
            ImageView view = holder.getView(R.id.ivPosterItemImg);
            Glide.with(view)
                    .load(AssetUtil.getFilePath("poster_show", fileName))
                    .into(view);

            // INVISIBLE rather than GONE keeps the mark's space, so item size does not change with
            // selection.
            if (selectedPosition == holder.getAdapterPosition()) {
                holder.getView(R.id.tvPosterItemSel).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tvPosterItemSel).setVisibility(View.INVISIBLE);
            }
        }
    }
}
