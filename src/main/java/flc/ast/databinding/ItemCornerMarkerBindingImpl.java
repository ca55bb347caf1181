/*
 * Finds the item_corner_marker root, image and label by id once, then tracks only whether a rebind
 * is pending; it holds no variables and observes no fields, so binding never touches the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import luby.bole.wallpaper.R;

public class ItemCornerMarkerBindingImpl extends ItemCornerMarkerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCornerMarkerImage, 1);
        sViewsWithIds.put(R.id.tvCornerMarkerLabel, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1; any nonzero
     * value makes hasPendingBindings return true until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public ItemCornerMarkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root, and slots 1 and 2 hold the views
        // whose ids sViewsWithIds maps to those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemCornerMarkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // DataBinderMapperImpl has already checked the root's layout tag; that tag is cleared
        // above, and the root instead records this binding.
        setRootTag(root);
        // Marks the binding dirty, so one executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag under the same lock that invalidateAll and
            // hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
}
