/*
 * Connects an item layout, rooted in a LinearLayout, to ItemDetailBinding. The static id table
 * tells mapBindings which array slot each child view lands in, and the private constructor passes
 * those slots to the superclass in its parameter order. One dirty bit, held under the instance
 * lock, is set by invalidateAll and cleared by executeBindings. There are no variables or observed
 * fields, so a rebind changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import luby.bole.wallpaper.R;

public class ItemDetailBindingImpl extends ItemDetailBinding  {

    /**
     * Keys are view ids and values are slots in the array mapBindings returns; slot 0 is kept for
     * the root, so children start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        // This key comes from com.valtaza.poster.R, not the app's R, so only a view with that id is
        // placed in slot 2.
        sViewsWithIds.put(com.valtaza.poster.R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
    }
    
    public ItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, 0 to 3. A key whose view is absent leaves its slot null, and the
        // cast below passes that null on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
