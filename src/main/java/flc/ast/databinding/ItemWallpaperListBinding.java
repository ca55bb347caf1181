/*
 * Base binding for a layout that exposes no child views; only the component, the root and the
 * field count reach the superclass.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWallpaperListBinding extends ViewDataBinding {
    public ItemWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
