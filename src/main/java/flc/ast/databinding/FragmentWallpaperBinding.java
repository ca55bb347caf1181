/*
 * Holds final references to a container frame and four linear layouts of the wallpaper fragment,
 * given by a subclass in a fixed order. The four LinearLayouts share a type, so only their
 * position in the constructor tells them apart.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final LinearLayout wallpaperLayout;

    @NonNull
    public final LinearLayout headLayout;

    @NonNull
    public final LinearLayout posterLayout;

    @NonNull
    public final LinearLayout shootLayout;

    /**
     * Each field takes exactly the argument of the same name, with no null check.
     */
    public FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerLayout, LinearLayout wallpaperLayout, LinearLayout headLayout, LinearLayout posterLayout, LinearLayout shootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.wallpaperLayout = wallpaperLayout;
        this.headLayout = headLayout;
        this.posterLayout = posterLayout;
        this.shootLayout = shootLayout;
    }
}
