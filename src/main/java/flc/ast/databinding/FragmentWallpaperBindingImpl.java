/*
 * Creates the wallpaper fragment binding from its LinearLayout root. mapBindings fills a six-slot
 * array by the ids in sViewsWithIds, and the private constructor casts slots 1 to 5 into the
 * superclass fields. The binding then tags the root and requests a rebind that only clears
 * mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import luby.bole.wallpaper.R;

public class FragmentWallpaperBindingImpl extends FragmentWallpaperBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids differ from the field names, so this map fixes the pairing: R.id.container fills
        // containerLayout, llWallpaper fills wallpaperLayout, llHead fills headLayout, llPoster
        // fills posterLayout and llShoot fills shootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.llWallpaper, 2);
        sViewsWithIds.put(R.id.llHead, 3);
        sViewsWithIds.put(R.id.llPoster, 4);
        sViewsWithIds.put(R.id.llShoot, 5);
    }

    public long mDirtyFlags = -1L;

    public FragmentWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 covers the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Resets the flag under the lock, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
