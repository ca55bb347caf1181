// Stand-in for the stark common library's provider adapter (not served by any registry): a BRVAH
// provider adapter whose items all use the provider of view type 1.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public StkProviderMultiAdapter() {
        this(1);
    }

    /** spanCount: the grid's column count, which the item providers share. */
    public StkProviderMultiAdapter(int spanCount) {
        super(null);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }
}
