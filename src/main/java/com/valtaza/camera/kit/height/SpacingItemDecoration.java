/*
 * Adds a 10 dp gap below each RecyclerView item and none on its other sides, converted to pixels
 * for the screen's density.
 */
package com.valtaza.camera.kit.height;

import com.blankj.utilcode.util.SizeUtils;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, SizeUtils.dp2px(10f));
    }
}
