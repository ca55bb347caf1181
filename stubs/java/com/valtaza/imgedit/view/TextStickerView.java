// Stand-in for the image-edit library's text sticker view (not served by any registry): draws the
// text it holds in its colour at the centre of the view; while the help box is shown, the text has
// a frame around it.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class TextStickerView extends View {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHelpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private String mText;
    private boolean mShowHelpBox = true;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextSize(28 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setColor(Color.BLACK);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setColor(Color.WHITE);
        mHelpPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setText(String text) {
        mText = text;
        mShowHelpBox = true;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(mText)) return;
        mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
        float x = (getWidth() - mTextBounds.width()) / 2f;
        float y = (getHeight() + mTextBounds.height()) / 2f;
        canvas.drawText(mText, x, y, mTextPaint);
        if (mShowHelpBox) {
            float pad = mHelpPaint.getStrokeWidth() * 4;
            canvas.drawRect(x - pad, y - mTextBounds.height() - pad, x + mTextBounds.width() + pad, y + pad, mHelpPaint);
        }
    }
}
