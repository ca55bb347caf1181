/*
 * Mutable box holding one DiscreteScrollLayoutManager reference, null until it is assigned.
 */
package app.scroll;

import com.yarolegovich.discretescrollview.DiscreteScrollLayoutManager;

public final class LayoutManagerHolder
{
    public DiscreteScrollLayoutManager layoutManager;
}
