/*
 * Concrete binding for the guess game layout. Ten views are found by id into an eleven-slot array,
 * cast to their field types and given to the parent. A single dirty flag tracks whether a rebind
 * is pending, and executeBindings writes to no view, so rebinding only clears that flag.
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
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityGuessCartoonBindingImpl extends ActivityGuessCartoonBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; slots 1 to 10 are the fields a to j.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivGuessImg, 2);
        sViewsWithIds.put(R.id.ivNextPass, 3);
        sViewsWithIds.put(R.id.ivPrePass, 4);
        sViewsWithIds.put(R.id.ivPrompt, 5);
        sViewsWithIds.put(R.id.ivVoice, 6);
        sViewsWithIds.put(R.id.rvGuessOption, 7);
        sViewsWithIds.put(R.id.rvSelOption, 8);
        sViewsWithIds.put(R.id.tvGuessError, 9);
        sViewsWithIds.put(R.id.tvGuessPass, 10);
    }

    public long mDirtyFlags = -1L;

    public ActivityGuessCartoonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one for the root and one for each id mapped above. The count must stay one
        // more than the largest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityGuessCartoonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a mapped view is not of the cast type, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links this binding to the root view so it can be fetched from that view later.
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
        // Stores nothing and returns false for every id.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings report false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
