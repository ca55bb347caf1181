package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;

import luby.bole.wallpaper.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The answer slots of the guess game, one per character of the answer.
 */
public class GuessDmOptionAdapter extends StkProviderMultiAdapter<GuessSelOption> {
    /** The cursor: the slot at this position is highlighted. */
    public int cursorIndex;

    public GuessDmOptionAdapter() {
        addItemProvider(new SelOptionProvider());
    }

    /** The answer so far: the filled slots' characters in order. */
    public String getAnswer() {
        StringBuilder answer = new StringBuilder();
        for (GuessSelOption selOption : getData()) {
            if (selOption.hasFilled()) {
                answer.append(selOption.option.content);
            }
        }
        return answer.toString();
    }

    /** Whether every slot is filled. */
    public boolean isAllFilled() {
        for (GuessSelOption selOption : getData()) {
            if (!selOption.hasFilled()) {
                return false;
            }
        }
        return true;
    }

    private class SelOptionProvider extends BaseItemProvider<GuessSelOption> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_guess_sel_option;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, GuessSelOption selOption) {
            holder.setText(R.id.tvSelOption, selOption.hasFilled() ? selOption.option.content : "");
            holder.getView(R.id.tvSelOption).setSelected(holder.getAdapterPosition() == cursorIndex);
        }
    }
}
