/*
 * Builds ActivityIconDetailBinding from an inflated tree: mapBindings fills a 5-slot array from
 * sViewsWithIds, the included title's root in slot 1 is wrapped in IncludeTitle, and the other
 * slots are cast to their fields. mDirtyFlags is the only state; invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and no variables or observed fields exist to bind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import luby.bole.wallpaper.R;

public class ActivityIconDetailBindingImpl extends ActivityIconDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; the include's root keeps the include's id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeTitle, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvDownLoad, 3);
        sViewsWithIds.put(R.id.tvEdit, 4);
    }

    public long mDirtyFlags = -1L;

    public ActivityIconDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityIconDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , new IncludeTitle((View) bindings[1])
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Returns true for every variable id and stores nothing, since the class has no field to
        // keep a variable in.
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
