/*
 * Creates data bindings for three layouts in this module and points other layouts to the mappers
 * returned by collectDependencies. getDataBinder turns the layout resource id into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names the
 * expected layout variant and builds the binding from the views that mapBindings collects.
 * getLayoutId and convertBrIdToString look up shared tables, and they answer 0 or null for keys
 * they do not know.
 */
package com.valtaza.guesstv.lib;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.guesstv.lib.databinding.ActivityGtSelPassBindingImpl;
import com.valtaza.guesstv.lib.databinding.FragmentGtGuessImgBindingImpl;
import com.valtaza.guesstv.lib.databinding.FragmentGtSelPassBindingImpl;

import layoutres.BrIdNames;
import app.layoutres.LayoutIdMap;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means the layout is not one of these three.
     */
    private static final int LAYOUT_ACTIVITYGTSELPASS = 1;
    private static final int LAYOUT_FRAGMENTGTGUESSIMG = 2;
    private static final int LAYOUT_FRAGMENTGTSELPASS = 3;
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gt_sel_pass, LAYOUT_ACTIVITYGTSELPASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gt_guess_img, LAYOUT_FRAGMENTGTGUESSIMG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gt_sel_pass, LAYOUT_FRAGMENTGTSELPASS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Layouts that are not in the table skip all of this and reach the null return at the end.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // The tag names which variant of the layout was inflated, so without a tag no
                // variant can be matched.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYGTSELPASS: {
                    if ("layout/activity_gt_sel_pass_0".equals(tag)) {
                        // mapBindings walks the view tree and fills an array of 2 slots, one per
                        // binding index. Slot 0 is the root view.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                                ActivityGtSelPassBindingImpl.sViewsWithIds);
                        StkFrameLayout container = (StkFrameLayout) bindings[1];
                        ActivityGtSelPassBindingImpl binding = new ActivityGtSelPassBindingImpl(component, view, 0);
                        // Setting every bit marks all bindings as pending, so the first pass binds
                        // everything.
                        binding.mDirtyFlags = -1L;
                        ((StkFrameLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    // A tag that is present but names another variant throws instead of returning
                    // null.
                    throw new IllegalArgumentException("The tag for activity_gt_sel_pass is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTGTGUESSIMG: {
                    if ("layout/fragment_gt_guess_img_0".equals(tag)) {
                        // The array size of 10 covers indices 0 to 9, which the constructor call
                        // below uses.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
                                FragmentGtGuessImgBindingImpl.sViewsWithIds);
                        FragmentGtGuessImgBindingImpl binding = new FragmentGtGuessImgBindingImpl(component, view,
                                (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[3],
                                (ImageView) bindings[8], (ImageView) bindings[1], (RelativeLayout) bindings[9],
                                (StkRecycleView) bindings[6], (StkRecycleView) bindings[4], (TextView) bindings[2]);
                        binding.mDirtyFlags = -1L;
                        ((StkLinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_gt_guess_img is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTGTSELPASS: {
                    if ("layout/fragment_gt_sel_pass_0".equals(tag)) {
                        // Same steps as the layouts above, with 8 slots for indices 0 to 7.
                        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                                FragmentGtSelPassBindingImpl.sViewsWithIds);
                        FragmentGtSelPassBindingImpl binding = new FragmentGtSelPassBindingImpl(component, view,
                                (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[4],
                                (RelativeLayout) bindings[7], (StkRecycleView) bindings[3], (TextView) bindings[2],
                                (TextView) bindings[1]);
                        binding.mDirtyFlags = -1L;
                        ((StkLinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_gt_sel_pass is invalid. Received: " + tag);
                }
            }
        }
        // Returning null leaves the layout to the other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This path builds no binding: for a known layout it checks only the tag, and in every
        // case it returns null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag is treated like an unknown one, and both give 0.
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null when the id has no name in the table.
        String tmpVal = (String) BrIdNames.names.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds the three mappers this module depends on, so their layouts can also be
        // bound.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valtaza.common.res.DataBinderMapperImpl());
        result.add(new stark.common.basic.DataBinderMapperImpl());
        return result;
    }
}
