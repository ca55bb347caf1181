/*
 * Shows StkResourceBean items in the item_rv_icon_style layout, passing 3 to the base and adding
 * an empty-item provider built with 122. Each item loads the resource's read URL, not its
 * thumbnail, into a round image and gets one of three backgrounds.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Random;

import luby.bole.wallpaper.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

public class IconAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public IconAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(122));
        addItemProvider(new IconItemProvider());
    }

    private class IconItemProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rv_icon_style;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, StkResourceBean stkResourceBean) {
            RoundImageView view = holder.getView(R.id.ivImage);
            Glide.with(view.getContext()).load(stkResourceBean.getRead_url()).into(view);
            // nextInt(3) yields 0 to 2, so % 4 leaves the value unchanged and one of the three
            // cases runs. The pick is random on each bind, so a row can change background when it
            // is rebound after scrolling.
            switch (new Random().nextInt(3) % 4) {
                case 0:holder.setBackgroundResource(R.id.tvIconItemImgBg, R.drawable.k8);break;
                case 1:holder.setBackgroundResource(R.id.tvIconItemImgBg, R.drawable.k9);break;
                case 2:holder.setBackgroundResource(R.id.tvIconItemImgBg, R.drawable.k10);break;
            }
        }
    }
}
