/*
 * Holds final references to a screen's views: an ImageView, two TextViews and the views of an
 * included title bar gathered into IncludeTitle. The subclass supplies all four through the
 * constructor, which stores them after ViewDataBinding's setup.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import luby.bole.wallpaper.R;

public abstract class ActivityIconDetailBinding extends ViewDataBinding {
    public final IncludeTitle includeTitle;
    public final ImageView ivIcon;
    public final TextView tvDownLoad;
    public final TextView tvEdit;

    public ActivityIconDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeTitle includeTitle, ImageView ivIcon, TextView tvDownLoad, TextView tvEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        this.ivIcon = ivIcon;
        this.tvDownLoad = tvDownLoad;
        this.tvEdit = tvEdit;
    }

    /**
     * The views of the included title bar (layout include_icon_title).
     */
    public static class IncludeTitle {
        public final TextView ivBack;
        public final TextView tvTitle;
        public final ImageView ivRight;

        /**
         * findViewById searches the include's root and its descendants; an id not found there
         * leaves that field null, and a null root throws NullPointerException.
         */
        public IncludeTitle(View root) {
            ivBack = root.findViewById(R.id.ivBack);
            tvTitle = root.findViewById(R.id.tvTitle);
            ivRight = root.findViewById(R.id.ivRight);
        }
    }
}
