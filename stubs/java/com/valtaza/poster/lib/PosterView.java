// Stand-in for the poster library's poster container (not served by any registry): holds the
// ModelView, centred, and a menu view (the filter strip) that shows just below a selected layer.
package com.valtaza.poster.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class PosterView extends FrameLayout {
    private final ModelView mModelView;
    private View mMenu;

    public PosterView(Context context) {
        this(context, null);
    }

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mModelView = new ModelView(context);
        addView(mModelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public ModelView getModelView() {
        return mModelView;
    }

    public void setModel(Model model) {
        dismissMenu();
        mModelView.setModel(model);
    }

    public void addMenuInit(View menu, int width, int height) {
        mMenu = menu;
        addView(menu, new LayoutParams(width, height, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        menu.setVisibility(GONE);
    }

    public void showMenu(Layer layer) {
        if (mMenu == null) return;
        // Just below the layer's polygon, kept inside this view.
        float y = mModelView.getTop() + layer.getBounds().bottom * mModelView.getScale();
        float maxY = getHeight() - mMenu.getLayoutParams().height;
        mMenu.setTranslationY(Math.max(0, Math.min(y, maxY)));
        mMenu.setVisibility(VISIBLE);
        mMenu.bringToFront();
    }

    public void dismissMenu() {
        if (mMenu != null) mMenu.setVisibility(GONE);
    }
}
