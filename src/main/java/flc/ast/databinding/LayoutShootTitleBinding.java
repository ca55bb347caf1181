/*
 * Looks up a title bar's back, right and title text views inside an already inflated root, without
 * any data-binding machinery.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import luby.bole.wallpaper.R;

/**
 * Views of the included title bar layout_shoot_title.
 */
public class LayoutShootTitleBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextView tvShootTitleBack;
    @NonNull
    public final TextView tvShootTitleRight;
    @NonNull
    public final TextView tvShootTitle;

    public LayoutShootTitleBinding(@NonNull View root) {
        this.root = root;
        this.tvShootTitleBack = root.findViewById(R.id.tvShootTitleBack);
        this.tvShootTitleRight = root.findViewById(R.id.tvShootTitleRight);
        this.tvShootTitle = root.findViewById(R.id.tvShootTitle);
    }
}
