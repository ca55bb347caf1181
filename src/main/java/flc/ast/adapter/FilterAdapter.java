/*
 * Binds FilterBean items to item_filter rows through a single provider. The image comes from resId
 * and the label from name, and the selector mark is shown only when the bean is selected.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.FilterBean;

import luby.bole.wallpaper.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FilterAdapter extends StkProviderMultiAdapter<FilterBean> {
    public FilterAdapter() {
        addItemProvider(new FilterItemProvider());
    }

    private class FilterItemProvider extends BaseItemProvider<FilterBean> {

        @Override
        public int getItemViewType() {
            // The only view type registered with this adapter.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, FilterBean filterBean) {
            holder.setImageResource(R.id.ivImage, filterBean.resId);
            holder.setText(R.id.tvName, filterBean.name);
            // setVisible switches between VISIBLE and INVISIBLE, so a hidden mark still keeps its
            // space in the row.
            holder.setVisible(R.id.tvSelector, filterBean.selected);
        }
    }
}
