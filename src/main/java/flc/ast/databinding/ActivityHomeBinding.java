/*
 * Abstract binding for the home layout. It holds the FrameLayout that HomeActivity uses as the
 * fragment container and five tab TextViews, each final and set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvTabMake;

    @NonNull
    public final TextView tvTabHead;

    @NonNull
    public final TextView tvTabLove;

    @NonNull
    public final TextView tvTabWarm;

    @NonNull
    public final TextView tvTabYouth;

    /**
     * The parameter order matches the Impl's bindings indexes 1 to 6. HomeActivity reads all five
     * tab fields when it wires its listeners.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, TextView tvTabMake, TextView tvTabHead, TextView tvTabLove, TextView tvTabWarm, TextView tvTabYouth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvTabMake = tvTabMake;
        this.tvTabHead = tvTabHead;
        this.tvTabLove = tvTabLove;
        this.tvTabWarm = tvTabWarm;
        this.tvTabYouth = tvTabYouth;
    }
}
