/*
 * Abstract binding for the guess game layout. It holds the guess ImageView, two RecyclerViews and
 * eight TextViews, all final and set once in the constructor. Several TextViews have names that
 * start with iv, such as ivBack and ivVoice.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityGuessCartoonBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final ImageView ivGuessImg;

    @NonNull
    public final TextView ivNextPass;

    @NonNull
    public final TextView ivPrePass;

    @NonNull
    public final TextView ivPrompt;

    @NonNull
    public final TextView ivVoice;

    @NonNull
    public final RecyclerView rvGuessOption;

    @NonNull
    public final RecyclerView rvSelOption;

    @NonNull
    public final TextView tvGuessError;

    @NonNull
    public final TextView tvGuessPass;

    /**
     * The ten views arrive in the order of the Impl's bindings indexes 1 to 10, and each parameter
     * is stored in the field of the same name.
     */
    public ActivityGuessCartoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ivBack, ImageView ivGuessImg, TextView ivNextPass, TextView ivPrePass,
        TextView ivPrompt, TextView ivVoice, RecyclerView rvGuessOption, RecyclerView rvSelOption,
        TextView tvGuessError, TextView tvGuessPass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivGuessImg = ivGuessImg;
        this.ivNextPass = ivNextPass;
        this.ivPrePass = ivPrePass;
        this.ivPrompt = ivPrompt;
        this.ivVoice = ivVoice;
        this.rvGuessOption = rvGuessOption;
        this.rvSelOption = rvSelOption;
        this.tvGuessError = tvGuessError;
        this.tvGuessPass = tvGuessPass;
    }
}
