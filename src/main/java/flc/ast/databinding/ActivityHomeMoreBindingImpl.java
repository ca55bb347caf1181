/*
 * Builds ActivityHomeMoreBinding from an inflated view tree and keeps the rebind bookkeeping that
 * ViewDataBinding expects. The public constructor runs mapBindings over the root with
 * sViewsWithIds, which places each view with a listed id at its slot in a 12-entry array, and the
 * private constructor casts the slots into the superclass fields. With no variables and no
 * observed fields, the only state is mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import luby.bole.wallpaper.R;

public class ActivityHomeMoreBindingImpl extends ActivityHomeMoreBinding {

    /**
     * Maps each view id to its slot; slots 1 to 11 follow the superclass constructor's parameter
     * order, and slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.llHot, 2);
        sViewsWithIds.put(R.id.llMore, 3);
        sViewsWithIds.put(R.id.llNew, 4);
        sViewsWithIds.put(R.id.refreshHot, 5);
        sViewsWithIds.put(R.id.refreshMore, 6);
        sViewsWithIds.put(R.id.refreshNew, 7);
        sViewsWithIds.put(R.id.rvHot, 8);
        sViewsWithIds.put(R.id.rvMore, 9);
        sViewsWithIds.put(R.id.rvNew, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
    }

    /**
     * Starts with every bit set until the constructor's call to invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityHomeMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array size, root slot 0 plus the 11 mapped ids, so adding an id to
        // sViewsWithIds means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityHomeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
