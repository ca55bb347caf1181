/*
 * Builds ActivityMadeIconBinding from an inflated tree. The public constructor calls mapBindings
 * with sViewsWithIds to fill a 26-slot array, slot 0 being the root LinearLayout; the private one
 * wraps slot 1 in IncludeTitleBarHolder, casts slots 2 to 25 to the superclass's parameter types
 * in order, clears the root's tag and registers the binding on the root. Afterwards only
 * mDirtyFlags changes: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it
 * to 0, and hasPendingBindings reads it under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;

import luby.bole.wallpaper.R;

public class ActivityMadeIconBindingImpl extends ActivityMadeIconBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; the include's root keeps the include's id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.flContainer, 2);
        sViewsWithIds.put(R.id.ivCornerMarker, 3);
        sViewsWithIds.put(R.id.ivCornerMarkerBottomLeft, 4);
        sViewsWithIds.put(R.id.ivCornerMarkerBottomRight, 5);
        sViewsWithIds.put(R.id.ivCornerMarkerTopLeft, 6);
        sViewsWithIds.put(R.id.ivCornerMarkerTopRight, 7);
        // Slot numbers must match the bindings indices in the private constructor; for example
        // R.id.ivIcon maps to 8, and bindings[8] is cast to ImageViewTouchBase for the
        // superclass's ivIcon.
        sViewsWithIds.put(R.id.ivIcon, 8);
        sViewsWithIds.put(R.id.ivPicture, 9);
        sViewsWithIds.put(R.id.ivPictureSelected, 10);
        sViewsWithIds.put(R.id.llAngle, 11);
        sViewsWithIds.put(R.id.llShrink, 12);
        sViewsWithIds.put(R.id.rlCornerMarkerSelect, 13);
        sViewsWithIds.put(R.id.rlImage, 14);
        sViewsWithIds.put(R.id.rlPicture, 15);
        sViewsWithIds.put(R.id.rvBackground, 16);
        sViewsWithIds.put(R.id.rvCornerMarker, 17);
        sViewsWithIds.put(R.id.rvSticker, 18);
        sViewsWithIds.put(R.id.sbRadius, 19);
        sViewsWithIds.put(R.id.sbZoom, 20);
        sViewsWithIds.put(R.id.stickerView, 21);
        sViewsWithIds.put(R.id.tvAngle, 22);
        sViewsWithIds.put(R.id.tvBackground, 23);
        sViewsWithIds.put(R.id.tvShrink, 24);
        sViewsWithIds.put(R.id.tvSticker, 25);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, and
     * executeBindings later with 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityMadeIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is root slot 0 plus the 25 ids in sViewsWithIds; a new id needs both a map entry and
        // a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActivityMadeIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new IncludeTitleBarHolder((View) bindings[1])
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageViewTouchBase) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[15]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[18]
            , (SeekBar) bindings[19]
            , (SeekBar) bindings[20]
            , (StickerView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view once the slot array has been consumed, so the root
        // can later be resolved back to this binding.
        setRootTag(root);
        // Marks everything dirty and schedules a first executeBindings; with no variables that
        // pass only clears the flag.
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
