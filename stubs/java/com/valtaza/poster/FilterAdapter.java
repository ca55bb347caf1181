// Stand-in for the poster library's filter menu adapter (not served by any registry): one labelled
// cell per colour filter; a tap hands the filter's matrix (null for "Original") to the listener.
package com.valtaza.poster;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {
    public interface OnItemSelectListener {
        void selected(float[] matrix);
    }

    private List<ColorFilter.Filter> mFilters = new ArrayList<>();
    private OnItemSelectListener mListener;

    public void setFilters(List<ColorFilter.Filter> filters) {
        mFilters = filters;
        notifyDataSetChanged();
    }

    public void setListener(OnItemSelectListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        int padding = SizeUtils.dp2px(10);
        view.setPadding(padding, 0, padding, 0);
        view.setTextColor(Color.WHITE);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ColorFilter.Filter filter = mFilters.get(position);
        holder.textView.setText(filter.name);
        holder.textView.setOnClickListener(v -> {
            if (mListener != null) mListener.selected(filter.matrix);
        });
    }

    @Override
    public int getItemCount() {
        return mFilters.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView textView;

        Holder(TextView view) {
            super(view);
            textView = view;
        }
    }
}
