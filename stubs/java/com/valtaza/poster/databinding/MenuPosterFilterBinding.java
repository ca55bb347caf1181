// Stand-in for the poster library's generated binding of its filter menu layout (not served by any
// registry): menu_poster_filter, a dark strip holding the filter list rvFilter.
package com.valtaza.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valtaza.poster.R;

public final class MenuPosterFilterBinding implements ViewBinding {
    private final View rootView;
    @NonNull
    public final RecyclerView rvFilter;

    private MenuPosterFilterBinding(View rootView, RecyclerView rvFilter) {
        this.rootView = rootView;
        this.rvFilter = rvFilter;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuPosterFilterBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.menu_poster_filter, null, false);
        return new MenuPosterFilterBinding(root, root.findViewById(R.id.rvFilter));
    }
}
