/*
 * Immutable holder carrying a single DiscreteScrollView reference that is fixed at construction.
 */
package app.scroll;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ScrollViewHolder
{

    public final DiscreteScrollView scrollView;

    public ScrollViewHolder(DiscreteScrollView scrollView)
    {
        this.scrollView = scrollView;
    }
}
