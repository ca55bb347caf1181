// Stand-in for the image-edit library's sticker view (not served by any registry): draws each added
// bitmap over the picture; a touch drags the sticker under the finger; while the help tool is shown,
// the current sticker has a frame around it.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final List<RectF> mBounds = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mHelpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mShowHelpTool = true;
    private int mCurrent = -1;
    private float mLastX;
    private float mLastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setColor(Color.WHITE);
        mHelpPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** Adds the bitmap at the centre of the view, at most half the view's width. */
    public void addBitmap(Bitmap bitmap) {
        if (bitmap == null) return;
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float max = getWidth() > 0 ? getWidth() / 2f : w;
        if (w > max) {
            h = h * max / w;
            w = max;
        }
        float left = (getWidth() - w) / 2f;
        float top = (getHeight() - h) / 2f;
        mBitmaps.add(bitmap);
        mBounds.add(new RectF(left, top, left + w, top + h));
        mCurrent = mBitmaps.size() - 1;
        mShowHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mBitmaps.size(); i++) {
            canvas.drawBitmap(mBitmaps.get(i), null, mBounds.get(i), mPaint);
        }
        if (mShowHelpTool && mCurrent >= 0) {
            canvas.drawRect(mBounds.get(mCurrent), mHelpPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // the topmost sticker under the finger becomes the current one
                for (int i = mBounds.size() - 1; i >= 0; i--) {
                    if (mBounds.get(i).contains(x, y)) {
                        mCurrent = i;
                        mLastX = x;
                        mLastY = y;
                        mShowHelpTool = true;
                        invalidate();
                        return true;
                    }
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent >= 0) {
                    mBounds.get(mCurrent).offset(x - mLastX, y - mLastY);
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }
}
