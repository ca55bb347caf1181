/*
 * Keeps final references to the crop view and the cancel and confirm labels of the picture
 * tailoring screen, received in a fixed order from a subclass that has already found and cast
 * them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.ClipImageView;

public abstract class ActivityTailorPictureBinding extends ViewDataBinding {
    public final ClipImageView clipImageView;
    public final TextView tvTailorPictureCancel;
    public final TextView tvTailorPictureConfirm;

    /**
     * Stores each view as given, with no null check.
     */
    public ActivityTailorPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ClipImageView clipImageView, TextView tvTailorPictureCancel, TextView tvTailorPictureConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipImageView = clipImageView;
        this.tvTailorPictureCancel = tvTailorPictureCancel;
        this.tvTailorPictureConfirm = tvTailorPictureConfirm;
    }
}
