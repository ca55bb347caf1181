package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Crop view: shows a picture scaled into the view under a square clip border, and lets the picture
 * be moved with one finger and zoomed with two. The picture always covers the border, so every
 * pixel under the border belongs to it. TailorPictureActivity reads mMatrix (picture to view),
 * mClipBorder (view pixels) and mMaxOutputWidth (the widest crop it keeps) to crop the source.
 */
public class ClipImageView extends ImageView {
    // the border's side as a share of the view's shorter side
    private static final float BORDER_RATIO = 0.8F;
    // how far beyond the smallest scale the picture may be zoomed
    private static final float MAX_ZOOM = 5F;

    public final Matrix mMatrix = new Matrix();
    public final RectF mClipBorder = new RectF();
    public int mMaxOutputWidth = 1080;

    private float mMinScale;
    private float mLastX;
    private float mLastY;
    private final float[] mValues = new float[9];
    private final RectF mImageRect = new RectF();
    private final Path mMaskPath = new Path();
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector mScaleDetector;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mMaskPaint.setColor(0x99000000);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mMatrix.getValues(mValues);
                float scale = mValues[Matrix.MSCALE_X];
                float target = Math.max(mMinScale, Math.min(scale * detector.getScaleFactor(), mMinScale * MAX_ZOOM));
                mMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                keepBorderCovered();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float side = Math.min(w, h) * BORDER_RATIO;
        mClipBorder.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        resetMatrix();
    }

    /**
     * Fits the picture into the view, or enlarges it until it covers the border, centred on the
     * border.
     */
    private void resetMatrix() {
        // the ImageView constructor may set a picture before this class's fields exist
        if (mClipBorder == null) return;
        Drawable drawable = getDrawable();
        if (drawable == null || mClipBorder.isEmpty()) return;
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        if (dw <= 0 || dh <= 0) return;
        float fit = Math.min((float) getWidth() / dw, (float) getHeight() / dh);
        mMinScale = Math.max(mClipBorder.width() / dw, mClipBorder.height() / dh);
        float scale = Math.max(fit, mMinScale);
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(mClipBorder.centerX() - dw * scale / 2, mClipBorder.centerY() - dh * scale / 2);
        setImageMatrix(mMatrix);
    }

    /** Moves the picture back so that it covers the border again. */
    private void keepBorderCovered() {
        Drawable drawable = getDrawable();
        if (drawable == null) return;
        mImageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mMatrix.mapRect(mImageRect);
        float dx = 0;
        float dy = 0;
        if (mImageRect.left > mClipBorder.left) {
            dx = mClipBorder.left - mImageRect.left;
        } else if (mImageRect.right < mClipBorder.right) {
            dx = mClipBorder.right - mImageRect.right;
        }
        if (mImageRect.top > mClipBorder.top) {
            dy = mClipBorder.top - mImageRect.top;
        } else if (mImageRect.bottom < mClipBorder.bottom) {
            dy = mClipBorder.bottom - mImageRect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) return false;
        mScaleDetector.onTouchEvent(event);
        // the move follows the centre of the fingers still down
        int action = event.getActionMasked();
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0;
        float sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skip) continue;
            sumX += event.getX(i);
            sumY += event.getY(i);
            count++;
        }
        if (count == 0) return true;
        float x = sumX / count;
        float y = sumY / count;
        if (action == MotionEvent.ACTION_MOVE) {
            mMatrix.postTranslate(x - mLastX, y - mLastY);
            keepBorderCovered();
        }
        mLastX = x;
        mLastY = y;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // darken everything outside the border, then outline it
        mMaskPath.reset();
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        mMaskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mMaskPath.addRect(mClipBorder, Path.Direction.CW);
        canvas.drawPath(mMaskPath, mMaskPaint);
        canvas.drawRect(mClipBorder, mBorderPaint);
    }
}
