// Stand-in for the poster library's poster drawing view (not served by any registry): draws the
// model's background, the layers below the mask, the mask, then the layers above it, scaled to the
// view's width; a tap selects the topmost layer under it, a tap outside every layer dismisses it.
package com.valtaza.poster.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ModelView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Model mModel;
    private boolean mFirstDraw = true;
    private float mScale = 1f;
    private Layer mSelectedLayer;
    private OnLayerSelectListener mListener;

    public ModelView(Context context) {
        super(context);
    }

    public void setModel(Model model) {
        mModel = model;
        mSelectedLayer = null;
        requestLayout();
        invalidate();
    }

    /** Asks the next draw to fit the (new) model's background to the view again. */
    public void setFirstDraw(boolean firstDraw) {
        mFirstDraw = firstDraw;
    }

    public void setOnLayerSelectListener(OnLayerSelectListener listener) {
        mListener = listener;
    }

    /** View pixels per background pixel. */
    public float getScale() {
        return mScale;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mModel == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        Bitmap bg = mModel.getBackground();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width * bg.getHeight() / bg.getWidth();
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && height > maxHeight) {
            height = maxHeight;
            width = height * bg.getWidth() / bg.getHeight();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mFirstDraw = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mModel == null) return;
        Bitmap bg = mModel.getBackground();
        if (mFirstDraw) {
            mScale = (float) getWidth() / bg.getWidth();
            mFirstDraw = false;
        }
        canvas.save();
        canvas.scale(mScale, mScale);
        canvas.drawBitmap(bg, 0, 0, mPaint);
        for (Layer layer : mModel.getLayers()) {
            if (!layer.isMaskDst()) layer.draw(canvas, mPaint);
        }
        if (mModel.getMask() != null) {
            canvas.drawBitmap(mModel.getMask(), 0, 0, mPaint);
        }
        for (Layer layer : mModel.getLayers()) {
            if (layer.isMaskDst()) layer.draw(canvas, mPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mModel == null) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Layer layer = findLayer(event.getX() / mScale, event.getY() / mScale);
            if (layer != null) {
                mSelectedLayer = layer;
                if (mListener != null) mListener.onSelected(layer);
            } else if (mSelectedLayer != null) {
                Layer old = mSelectedLayer;
                mSelectedLayer = null;
                if (mListener != null) mListener.dismiss(old);
            }
        }
        return true;
    }

    /** The topmost layer at (x, y) in background pixels, in drawing order reversed. */
    private Layer findLayer(float x, float y) {
        List<Layer> order = new ArrayList<>();
        for (Layer layer : mModel.getLayers()) {
            if (!layer.isMaskDst()) order.add(layer);
        }
        for (Layer layer : mModel.getLayers()) {
            if (layer.isMaskDst()) order.add(layer);
        }
        for (int i = order.size() - 1; i >= 0; i--) {
            if (order.get(i).contains(x, y)) return order.get(i);
        }
        return null;
    }
}
