package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import luby.bole.wallpaper.R;

/**
 * The views of an included include_title_bar layout, looked up from the include's root.
 */
public class IncludeTitleBarHolder {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvConfirm;

    public IncludeTitleBarHolder(@NonNull View root) {
        ivBack = root.findViewById(R.id.ivBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvConfirm = root.findViewById(R.id.tvConfirm);
    }
}
