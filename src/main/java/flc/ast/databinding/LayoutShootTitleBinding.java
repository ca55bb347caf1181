package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import luby.bole.wallpaper.R;

/**
 * Views of the included title bar layout_shoot_title: a is the back button, b the right-hand
 * button and c the title.
 */
public class LayoutShootTitleBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;

    public LayoutShootTitleBinding(@NonNull View root) {
        this.root = root;
        this.a = root.findViewById(R.id.tvShootTitleBack);
        this.b = root.findViewById(R.id.tvShootTitleRight);
        this.c = root.findViewById(R.id.tvShootTitle);
    }
}
