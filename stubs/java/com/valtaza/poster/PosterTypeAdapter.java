// Stand-in for the poster library's style list adapter (not served by any registry): shows each
// style's preview image from assets/poster_show.
package com.valtaza.poster;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import stark.common.basic.utils.AssetUtil;

public class PosterTypeAdapter extends BaseQuickAdapter<PosterStyle, BaseViewHolder> {
    public PosterTypeAdapter(int layoutResId, List<PosterStyle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PosterStyle item) {
        ImageView view = holder.getView(R.id.ivPosterStyle);
        Glide.with(view).load(AssetUtil.getFilePath("poster_show", item.getShowImage())).into(view);
    }
}
