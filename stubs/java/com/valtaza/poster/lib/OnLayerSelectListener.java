// Stand-in for the poster library's layer selection listener (not served by any registry).
package com.valtaza.poster.lib;

public interface OnLayerSelectListener {
    /** The layer lost the selection (a tap outside every layer). */
    void dismiss(Layer layer);

    void onSelected(Layer layer);
}
