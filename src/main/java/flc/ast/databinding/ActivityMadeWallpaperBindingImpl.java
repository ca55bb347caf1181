/*
 * Builds ActivityMadeWallpaperBinding from an inflated tree. mapBindings fills a 19-slot array
 * using sViewsWithIds; the private constructor wraps slot 1 in IncludeTitleBarHolder, casts slots
 * 2 to 18 to the superclass parameters in order, clears the root LinearLayout's tag and registers
 * the binding on the root. With no variables or observable fields, rebinding only toggles
 * mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings access under a lock on
 * this instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import luby.bole.wallpaper.R;

public class ActivityMadeWallpaperBindingImpl extends ActivityMadeWallpaperBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root; each id's number is the index the private constructor
        // reads, so R.id.sbMargin at 10 becomes the SeekBar sbMargin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeTitle, 1);
        sViewsWithIds.put(R.id.wallpaperContainer, 2);
        sViewsWithIds.put(R.id.ivWallpaper, 3);
        sViewsWithIds.put(R.id.stickerView, 4);
        sViewsWithIds.put(R.id.textStickerView, 5);
        sViewsWithIds.put(R.id.rvFilter, 6);
        sViewsWithIds.put(R.id.rvSticker, 7);
        sViewsWithIds.put(R.id.backgroundPanel, 8);
        sViewsWithIds.put(R.id.rvBackgroundColor, 9);
        sViewsWithIds.put(R.id.sbMargin, 10);
        sViewsWithIds.put(R.id.fontPanel, 11);
        sViewsWithIds.put(R.id.etText, 12);
        sViewsWithIds.put(R.id.ivTextConfirm, 13);
        sViewsWithIds.put(R.id.rvTextColor, 14);
        sViewsWithIds.put(R.id.tvFilter, 15);
        sViewsWithIds.put(R.id.tvSticker, 16);
        sViewsWithIds.put(R.id.tvBackground, 17);
        sViewsWithIds.put(R.id.tvFont, 18);
    }

    public long mDirtyFlags = -1L;

    public ActivityMadeWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ActivityMadeWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view has another type than its cast throws ClassCastException here, so
        // changing a view's type in the layout must be mirrored in these casts and in the
        // superclass.
        super(bindingComponent, root, 0
            , new IncludeTitleBarHolder((View) bindings[1])
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.valtaza.imgedit.view.StickerView) bindings[4]
            , (com.valtaza.imgedit.view.TextStickerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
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
        // Returns true for any id, including ids this binding has no field for, and stores
        // nothing.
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
