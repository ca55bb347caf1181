/*
 * Builds ItemHotStyleBinding for a row of three hot items. The id table gives each item's
 * container, image and name three consecutive slots within 1 to 9, with the root StkRelativeLayout
 * in slot 0. The private constructor regroups those slots into the superclass order of images,
 * containers and names, then tags the root and schedules a first rebind. After that, only the
 * dirty bit changes: invalidateAll sets it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import luby.bole.wallpaper.R;

public class ItemHotStyleBindingImpl extends ItemHotStyleBinding  {

    /**
     * Item k uses slots 3k-2, 3k-1 and 3k. For item 2 that is rlHotView2 at 4, ivHomeItemImg2 at 5
     * and tvHotItemName2 at 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHotView1, 1);
        sViewsWithIds.put(R.id.ivHomeItemImg, 2);
        sViewsWithIds.put(R.id.tvHotItemName, 3);
        sViewsWithIds.put(R.id.rlHotView2, 4);
        sViewsWithIds.put(R.id.ivHomeItemImg2, 5);
        sViewsWithIds.put(R.id.tvHotItemName2, 6);
        sViewsWithIds.put(R.id.rlHotView3, 7);
        sViewsWithIds.put(R.id.ivHomeItemImg3, 8);
        sViewsWithIds.put(R.id.tvHotItemName3, 9);
    }

    public ItemHotStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root at 0 plus the nine mapped views at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemHotStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 2, 5, 8 for images, 1, 4, 7 for containers and 3, 6, 9 for names, so
        // hotView2 receives slot 4.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[2]
            , (stark.common.basic.view.RoundImageView) bindings[5]
            , (stark.common.basic.view.RoundImageView) bindings[8]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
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
