/*
 * Connects a two-item row, rooted in a StkRelativeLayout, to ItemRecenterStyleBinding. The id
 * table gives each item four consecutive slots, for container, image, name and description: item 1
 * takes slots 1 to 4 and item 2 takes slots 5 to 8. The private constructor regroups the slots by
 * kind for the superclass, then tags the root and requests a first rebind. From then on the
 * binding tracks only one dirty bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import luby.bole.wallpaper.R;

public class ItemRecenterStyleBindingImpl extends ItemRecenterStyleBinding  {

    /**
     * Item k starts at slot 4k-3. Item 2 gives rlNewItemView2 slot 5, ivNewItemImg2 slot 6,
     * tvNewItemName2 slot 7 and tvNewItemDesc2 slot 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlNewItemView1, 1);
        sViewsWithIds.put(R.id.ivNewItemImg, 2);
        sViewsWithIds.put(R.id.tvNewItemName, 3);
        sViewsWithIds.put(R.id.tvNewItemDesc, 4);
        sViewsWithIds.put(R.id.rlNewItemView2, 5);
        sViewsWithIds.put(R.id.ivNewItemImg2, 6);
        sViewsWithIds.put(R.id.tvNewItemName2, 7);
        sViewsWithIds.put(R.id.tvNewItemDesc2, 8);
    }

    public ItemRecenterStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight mapped views at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemRecenterStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass as images 2 and 6, containers 1 and 5, descriptions 4 and 8,
        // then names 3 and 7; descriptions come before names.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[2]
            , (stark.common.basic.view.RoundImageView) bindings[6]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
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
