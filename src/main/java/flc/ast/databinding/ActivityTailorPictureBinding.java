package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.ClipImageView;

/**
 * a is the crop view, b the cancel button and c the confirm button.
 */
public abstract class ActivityTailorPictureBinding extends ViewDataBinding {
    public final ClipImageView a;
    public final TextView b;
    public final TextView c;

    public ActivityTailorPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClipImageView a, TextView b, TextView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
