/*
 * Holds final references to the six views of the shoot preview screen. A subclass finds and casts
 * them first, so callers reach them as fields instead of looking each one up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The frame (ivShootFrame) lies over the photo (ivShootPhoto); flShootPicture holds both and is
 * what is saved.
 */
public abstract class ActivityShootPreviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flShootAd;

    /**
     * The subclass builds this from the title bar's root view, so it is not a view itself.
     */
    @NonNull
    public final LayoutShootTitleBinding includeShootTitle;

    @NonNull
    public final ImageView ivShootFrame;

    @NonNull
    public final ImageView ivShootPhoto;

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    public final FrameLayout flShootPicture;

    /**
     * The view arguments must arrive in this exact order, and each is stored as given with no null
     * check.
     */
    public ActivityShootPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flShootAd, LayoutShootTitleBinding includeShootTitle, ImageView ivShootFrame,
        ImageView ivShootPhoto, LinearLayout llSave, FrameLayout flShootPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flShootAd = flShootAd;
        this.includeShootTitle = includeShootTitle;
        this.ivShootFrame = ivShootFrame;
        this.ivShootPhoto = ivShootPhoto;
        this.llSave = llSave;
        this.flShootPicture = flShootPicture;
    }
}
