// Stand-in for the poster library's picture layer (not served by any registry): a picture shown
// inside the polygon of its marked points (background pixels), cropped to fill the polygon's
// bounds and turned by its degree about their centre; a filtered copy, when set, is shown instead.
package com.valtaza.poster.lib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

public class Layer {
    private final Bitmap mLayer;
    private final int mDegree;
    private final boolean mMaskDst;
    private final Path mPath = new Path();
    private final RectF mBounds = new RectF();
    private final Region mRegion = new Region();
    private boolean mHasPoint;
    private Bitmap mFilterLayer;

    public Layer(Bitmap layer, int degree, boolean isMaskDst) {
        mLayer = layer;
        mDegree = degree;
        mMaskDst = isMaskDst;
    }

    public void markPoint(int x, int y) {
        if (mHasPoint) {
            mPath.lineTo(x, y);
        } else {
            mPath.moveTo(x, y);
            mHasPoint = true;
        }
    }

    /** Closes the polygon once every point is marked. */
    public void build() {
        mPath.close();
        mPath.computeBounds(mBounds, true);
        Rect clip = new Rect();
        mBounds.roundOut(clip);
        mRegion.setPath(mPath, new Region(clip));
    }

    public Bitmap getLayer() {
        return mLayer;
    }

    public void setFilterLayer(Bitmap filterLayer) {
        mFilterLayer = filterLayer;
    }

    public void clearFilter() {
        mFilterLayer = null;
    }

    public boolean isMaskDst() {
        return mMaskDst;
    }

    public RectF getBounds() {
        return mBounds;
    }

    public boolean contains(float x, float y) {
        return mRegion.contains(Math.round(x), Math.round(y));
    }

    void draw(Canvas canvas, Paint paint) {
        Bitmap bitmap = mFilterLayer != null ? mFilterLayer : mLayer;
        canvas.save();
        canvas.clipPath(mPath);
        // Centre-crop the picture over the polygon's bounds.
        float scale = Math.max(mBounds.width() / bitmap.getWidth(), mBounds.height() / bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate(mBounds.centerX() - bitmap.getWidth() * scale / 2,
                mBounds.centerY() - bitmap.getHeight() * scale / 2);
        matrix.postRotate(mDegree, mBounds.centerX(), mBounds.centerY());
        canvas.drawBitmap(bitmap, matrix, paint);
        canvas.restore();
    }
}
