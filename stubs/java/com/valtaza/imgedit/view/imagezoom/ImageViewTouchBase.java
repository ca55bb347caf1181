// Stand-in for the imgedit library's zoomable image view (not served by any registry): shows its
// picture fitted to the view (DisplayType.FIT_TO_SCREEN) and rounds the picture's corners by the
// radius given to setRadius.
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewTouchBase extends ImageView {
    public enum DisplayType {
        // the picture is scaled up or down to fit the view, centred
        FIT_TO_SCREEN
    }

    private final Path mClipPath = new Path();
    private final RectF mImageRect = new RectF();
    private float mRadius;

    public ImageViewTouchBase(Context context) {
        super(context);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(DisplayType type) {
        if (type == DisplayType.FIT_TO_SCREEN) {
            setScaleType(ScaleType.FIT_CENTER);
        }
    }

    /** Corner radius of the shown picture, in pixels. */
    public void setRadius(float radius) {
        mRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (mRadius <= 0 || drawable == null) {
            super.onDraw(canvas);
            return;
        }
        // the picture's rectangle on screen: its bounds through the image matrix, inside the padding
        mImageRect.set(drawable.getBounds());
        getImageMatrix().mapRect(mImageRect);
        mImageRect.offset(getPaddingLeft(), getPaddingTop());
        mClipPath.reset();
        mClipPath.addRoundRect(mImageRect, mRadius, mRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
