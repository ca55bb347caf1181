/*
 * Holds final references to the 25 views of a screen: a title bar wrapped in
 * IncludeTitleBarHolder, a FrameLayout, six ImageViews, an ImageViewTouchBase, a StickerView,
 * three RecyclerViews, two SeekBars, three RelativeLayouts, two LinearLayouts and five TextViews.
 * The subclass maps these from the inflated tree and passes them in one call; the constructor
 * hands the binding component, root and observed-field count to ViewDataBinding first and then
 * stores each view once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;

public abstract class ActivityMadeIconBinding extends ViewDataBinding {
    /**
     * Constructed by the subclass around the included title bar's root view rather than cast from
     * the slot array.
     */
    public final IncludeTitleBarHolder titleBar;
    public final FrameLayout flContainer;
    public final ImageView ivCornerMarker;
    public final ImageView ivCornerMarkerBottomLeft;
    public final ImageView ivCornerMarkerBottomRight;
    public final ImageView ivCornerMarkerTopLeft;
    public final ImageView ivCornerMarkerTopRight;
    /**
     * The subclass casts its slot to ImageViewTouchBase, so construction fails with
     * ClassCastException if the layout's view at this id is of another type.
     */
    public final ImageViewTouchBase ivIcon;
    public final ImageView ivPicture;
    public final TextView ivPictureSelected;
    public final LinearLayout llAngle;
    public final LinearLayout llShrink;
    public final RelativeLayout rlCornerMarkerSelect;
    public final RelativeLayout rlImage;
    public final RelativeLayout rlPicture;
    public final RecyclerView rvBackground;
    public final RecyclerView rvCornerMarker;
    public final RecyclerView rvSticker;
    public final SeekBar sbRadius;
    public final SeekBar sbZoom;
    public final StickerView stickerView;
    public final TextView tvAngle;
    public final TextView tvBackground;
    public final TextView tvShrink;
    public final TextView tvSticker;

    /**
     * Parameters come positionally from the subclass's slot array, and several neighbours share a
     * type (the five corner-marker ImageViews, three RelativeLayouts, three RecyclerViews, the
     * closing four TextViews), so swapping two of them still compiles but binds the wrong view.
     */
    public ActivityMadeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeTitleBarHolder titleBar,
        FrameLayout flContainer,
        ImageView ivCornerMarker,
        ImageView ivCornerMarkerBottomLeft,
        ImageView ivCornerMarkerBottomRight,
        ImageView ivCornerMarkerTopLeft,
        ImageView ivCornerMarkerTopRight,
        ImageViewTouchBase ivIcon,
        ImageView ivPicture,
        TextView ivPictureSelected,
        LinearLayout llAngle,
        LinearLayout llShrink,
        RelativeLayout rlCornerMarkerSelect,
        RelativeLayout rlImage,
        RelativeLayout rlPicture,
        RecyclerView rvBackground,
        RecyclerView rvCornerMarker,
        RecyclerView rvSticker,
        SeekBar sbRadius,
        SeekBar sbZoom,
        StickerView stickerView,
        TextView tvAngle,
        TextView tvBackground,
        TextView tvShrink,
        TextView tvSticker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.flContainer = flContainer;
        this.ivCornerMarker = ivCornerMarker;
        this.ivCornerMarkerBottomLeft = ivCornerMarkerBottomLeft;
        this.ivCornerMarkerBottomRight = ivCornerMarkerBottomRight;
        this.ivCornerMarkerTopLeft = ivCornerMarkerTopLeft;
        this.ivCornerMarkerTopRight = ivCornerMarkerTopRight;
        this.ivIcon = ivIcon;
        this.ivPicture = ivPicture;
        this.ivPictureSelected = ivPictureSelected;
        this.llAngle = llAngle;
        this.llShrink = llShrink;
        this.rlCornerMarkerSelect = rlCornerMarkerSelect;
        this.rlImage = rlImage;
        this.rlPicture = rlPicture;
        this.rvBackground = rvBackground;
        this.rvCornerMarker = rvCornerMarker;
        this.rvSticker = rvSticker;
        this.sbRadius = sbRadius;
        this.sbZoom = sbZoom;
        this.stickerView = stickerView;
        this.tvAngle = tvAngle;
        this.tvBackground = tvBackground;
        this.tvShrink = tvShrink;
        this.tvSticker = tvSticker;
    }
}
