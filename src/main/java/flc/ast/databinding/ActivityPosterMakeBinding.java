/*
 * Holds final references to four views of a screen, two TextViews, a PosterView and a
 * RecyclerView, which the subclass casts from its mapped slots and passes to the constructor; the
 * constructor hands the rest to ViewDataBinding and then stores them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.poster.lib.PosterView;

public abstract class ActivityPosterMakeBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final PosterView posterView;

    @NonNull
    public final RecyclerView rvPosterStyle;


    public ActivityPosterMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView ivBack,
        TextView tvSave,
        PosterView posterView,
        RecyclerView rvPosterStyle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvSave = tvSave;
        this.posterView = posterView;
        this.rvPosterStyle = rvPosterStyle;
    }
}
