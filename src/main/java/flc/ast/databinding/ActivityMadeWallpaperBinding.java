/*
 * Holds final references to the 18 views of a screen: a title bar wrapped in
 * IncludeTitleBarHolder, a RelativeLayout, an ImageView, a StickerView and a TextStickerView, four
 * RecyclerViews, a SeekBar, an EditText, two LinearLayouts and five TextViews. The subclass
 * locates them in the inflated tree and passes them in one positional call; the constructor lets
 * ViewDataBinding take the component, root and observed-field count before storing each view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.TextStickerView;

public abstract class ActivityMadeWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final IncludeTitleBarHolder includeTitle;

    @NonNull
    public final RelativeLayout wallpaperContainer;

    @NonNull
    public final ImageView ivWallpaper;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final TextStickerView textStickerView;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final RecyclerView rvSticker;

    @NonNull
    public final LinearLayout backgroundPanel;

    @NonNull
    public final RecyclerView rvBackgroundColor;

    @NonNull
    public final SeekBar sbMargin;

    @NonNull
    public final LinearLayout fontPanel;

    @NonNull
    public final EditText etText;

    @NonNull
    public final TextView ivTextConfirm;

    @NonNull
    public final RecyclerView rvTextColor;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvSticker;

    @NonNull
    public final TextView tvBackground;

    @NonNull
    public final TextView tvFont;

    /**
     * The order is fixed by the subclass's slot indices 1 to 18; the four RecyclerViews and the
     * closing four TextViews share types, so a swap among them compiles and binds the wrong view.
     */
    public ActivityMadeWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBarHolder includeTitle, RelativeLayout wallpaperContainer, ImageView ivWallpaper, StickerView stickerView, TextStickerView textStickerView, RecyclerView rvFilter, RecyclerView rvSticker, LinearLayout backgroundPanel, RecyclerView rvBackgroundColor, SeekBar sbMargin, LinearLayout fontPanel, EditText etText, TextView ivTextConfirm, RecyclerView rvTextColor, TextView tvFilter, TextView tvSticker, TextView tvBackground, TextView tvFont) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.wallpaperContainer = wallpaperContainer;
        this.ivWallpaper = ivWallpaper;
        this.stickerView = stickerView;
        this.textStickerView = textStickerView;
        this.rvFilter = rvFilter;
        this.rvSticker = rvSticker;
        this.backgroundPanel = backgroundPanel;
        this.rvBackgroundColor = rvBackgroundColor;
        this.sbMargin = sbMargin;
        this.fontPanel = fontPanel;
        this.etText = etText;
        this.ivTextConfirm = ivTextConfirm;
        this.rvTextColor = rvTextColor;
        this.tvFilter = tvFilter;
        this.tvSticker = tvSticker;
        this.tvBackground = tvBackground;
        this.tvFont = tvFont;
    }
}
