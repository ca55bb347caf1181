package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * a: the ad container; b: the title bar; c: the frame over d, the photo; e: the save button;
 * f: the picture (photo and frame) that is saved.
 */
public abstract class ActivityShootPreviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout a;

    @NonNull
    public final LayoutShootTitleBinding b;

    @NonNull
    public final ImageView c;

    @NonNull
    public final ImageView d;

    @NonNull
    public final LinearLayout e;

    @NonNull
    public final FrameLayout f;

    public ActivityShootPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout a, LayoutShootTitleBinding b, ImageView c, ImageView d, LinearLayout e, FrameLayout f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
