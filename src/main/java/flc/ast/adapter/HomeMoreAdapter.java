/*
 * Lists StkResourceBean items in the item_home_more layout, each with a Glide-loaded thumbnail, a
 * name and a description. Besides the item provider for view type 1, it registers a single-span
 * provider built with 105.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import luby.bole.wallpaper.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

public class HomeMoreAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public HomeMoreAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(105));
        addItemProvider(new HomeMoreItemProvider());
    }

    private class HomeMoreItemProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_more;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, StkResourceBean stkResourceBean) {
            ImageView view = holder.getView(R.id.ivHomeMoreItemImg);
            // The load is keyed to the provider's getContext(); into(view) replaces any request
            // still pending from the item this view showed before.
            Glide.with(getContext()).load(stkResourceBean.getThumbnail_url()).into(view);
            // A null name or description leaves the text view empty rather than throwing.
            holder.setText(R.id.tvHomeMoreItemName, stkResourceBean.getName());
            holder.setText(R.id.tvHomeMoreItemDesc, stkResourceBean.getDesc());
        }
    }
}
