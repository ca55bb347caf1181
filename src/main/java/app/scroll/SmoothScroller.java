/*
 * Drives smooth scrolling for a DiscreteScrollLayoutManager, reading its fields for both the
 * scroll duration and the distance. It ignores the target view and the snap preference it is
 * given.
 */
package app.scroll;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.yarolegovich.discretescrollview.DiscreteScrollLayoutManager;

public final class SmoothScroller extends LinearSmoothScroller
{

    public final DiscreteScrollLayoutManager layoutManager;

    public SmoothScroller(DiscreteScrollLayoutManager layoutManager, Context context)
    {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public final int calculateTimeForScrolling(int dx)
    {
        // The time scales with distance up to h: with h = 200 and r = 300, dx = 50 gives 75 ms, dx
        // = 500 caps at 300, and dx = 0 still gets the 0.01 floor, which is 3.
        int referenceDistance = Math.min(Math.abs(dx), this.layoutManager.h);
        float distanceFraction = (float) referenceDistance / (float) this.layoutManager.h;
        return (int) ((float) this.layoutManager.r * Math.max(0.01F, distanceFraction));
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int snapPreference)
    {
        return this.layoutManager.o.j(-this.layoutManager.k);
    }

    @Override
    public final int calculateDyToMakeVisible(View view, int snapPreference)
    {
        return this.layoutManager.o.k(-this.layoutManager.k);
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition)
    {
        return new PointF(this.layoutManager.o.j(this.layoutManager.k),
                this.layoutManager.o.k(this.layoutManager.k));
    }
}
