/*
 * Binds each GuessOption to an item_guess_option text through one provider, showing the option's
 * content. Whether the text is visible follows the option's selected state each time the row is
 * bound.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.guesstv.lib.module.bean.GuessOption;

import luby.bole.wallpaper.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The options grid of the guess game. An option that sits in an answer slot is hidden.
 */
public class GuessAdapter extends StkProviderMultiAdapter<GuessOption> {
    public GuessAdapter() {
        addItemProvider(new GuessOptionProvider());
    }

    private class GuessOptionProvider extends BaseItemProvider<GuessOption> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_guess_option;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, GuessOption option) {
            holder.setText(R.id.tvGuessOption, option.content);
            // INVISIBLE keeps the cell's space, so other options do not shift when one is taken. A
            // change in an option's state shows only after the caller notifies the adapter.
            holder.getView(R.id.tvGuessOption).setVisibility(option.isSelected() ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
