/*
 * Exposes the back label, the image and the event container of the wallpaper preview screen as
 * final fields, filled once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperPreviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final FrameLayout flEvent;

    /**
     * Expects the views in the declared order and stores them without checks.
     */
    public ActivityWallpaperPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ivBack, ImageView ivImage, FrameLayout flEvent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.flEvent = flEvent;
    }
}
