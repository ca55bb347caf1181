package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Two cells, each with a container, an image, a name and a description; the digit in each field
 * name ties the views of one cell together. The parameter order is the one ItemRecenterStyleBindingImpl
 * passes.
 */
public abstract class ItemRecenterStyleBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView image1;
    @NonNull
    public final RoundImageView image2;
    @NonNull
    public final StkRelativeLayout layout1;
    @NonNull
    public final StkRelativeLayout layout2;
    @NonNull
    public final TextView desc1;
    @NonNull
    public final TextView desc2;
    @NonNull
    public final TextView name1;
    @NonNull
    public final TextView name2;

    public ItemRecenterStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundImageView image1, RoundImageView image2, StkRelativeLayout layout1, StkRelativeLayout layout2,
        TextView desc1, TextView desc2, TextView name1, TextView name2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.desc1 = desc1;
        this.desc2 = desc2;
        this.name1 = name1;
        this.name2 = name2;
    }
}
