/*
 * Gives typed final fields for the wallpaper detail screen's image and its four text views, set
 * once by a subclass from views it has already located.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvDownLoad;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvPreview;

    /**
     * Arguments bind by position, so the subclass must pass them in the declared order. Swapping
     * two TextViews would still compile but would point the fields at the wrong views.
     */
    public ActivityWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ivBack, ImageView ivImage, TextView tvDownLoad, TextView tvEdit, TextView tvPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.tvDownLoad = tvDownLoad;
        this.tvEdit = tvEdit;
        this.tvPreview = tvPreview;
    }
}
