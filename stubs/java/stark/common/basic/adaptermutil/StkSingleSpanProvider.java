// Stand-in for the stark common library's single-span spacer provider (not served by any
// registry): a blank cell of the given height in dp, for view type -2.
package stark.common.basic.adaptermutil;

public class StkSingleSpanProvider<T> extends StkEmptyProvider<T> {
    public StkSingleSpanProvider(int heightDp) {
        super(heightDp);
    }

    @Override
    public int getItemViewType() {
        return -2;
    }
}
