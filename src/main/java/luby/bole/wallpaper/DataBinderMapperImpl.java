package luby.bole.wallpaper;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import flc.ast.databinding.*;

/**
 * Maps the app's bound layouts to their binding classes, as the data-binding compiler would. Each
 * layout's root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    private static void put(int layoutId, String name, Factory factory) {
        FACTORIES.put(layoutId, factory);
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    }

    static {
        // start and home lists
        put(R.layout.activity_home, "activity_home", ActivityHomeBindingImpl::new);
        put(R.layout.fragment_wallpaper, "fragment_wallpaper", FragmentWallpaperBindingImpl::new);
        put(R.layout.fragment_head, "fragment_head", FragmentHeadBindingImpl::new);
        put(R.layout.fragment_love, "fragment_love", FragmentLoveBindingImpl::new);
        put(R.layout.fragment_wall, "fragment_wall", FragmentWallBindingImpl::new);
        put(R.layout.fragment_youth, "fragment_youth", FragmentYouthBindingImpl::new);
        // wallpaper jobs
        // icon jobs
        // poster and shoot jobs
        // lists and web page
        // guess game
        put(R.layout.activity_guess_cartoon, "activity_guess_cartoon", ActivityGuessCartoonBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
