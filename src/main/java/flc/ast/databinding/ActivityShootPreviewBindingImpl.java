/*
 * Builds the shoot preview binding from an inflated root. mapBindings walks the view tree once and
 * fills a seven-slot array by the ids in sViewsWithIds, and the private constructor casts each
 * slot into a superclass field. The binding then attaches itself to the root and marks itself
 * dirty. There are no variables or observed fields, so a rebind only clears the dirty flag.
 * mDirtyFlags, guarded by the object's lock, is the only state the methods share.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import luby.bole.wallpaper.R;

public class ActivityShootPreviewBindingImpl extends ActivityShootPreviewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; slots 1 to 6 follow the superclass's order a to f. The title bar
        // (slot 2) is the include's root view, wrapped in its holder.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flShootAd, 1);
        sViewsWithIds.put(R.id.includeShootTitle, 2);
        sViewsWithIds.put(R.id.ivShootFrame, 3);
        sViewsWithIds.put(R.id.ivShootPhoto, 4);
        sViewsWithIds.put(R.id.llSave, 5);
        sViewsWithIds.put(R.id.flShootPicture, 6);
    }

    /**
     * Starts at -1 with every bit set, and the constructor's call to invalidateAll overwrites it
     * with 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityShootPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one root slot plus the six ids in sViewsWithIds, so an id added to the
        // map without raising the count would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityShootPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. Slot 2 becomes a new title binding
        // built from the include's root view, and the other slots are cast directly, so a view of
        // another type in the layout fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , new LayoutShootTitleBinding((View) bindings[2])
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can later be fetched from the view. This call and
        // invalidateAll run only after every field has been set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single dirty bit, and any non-zero value makes hasPendingBindings
                // report true until executeBindings runs.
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
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change is never acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
