/*
 * Builds a binding for an inflated root from a factory looked up by layout resource id, after
 * checking that the root's tag names the same layout, and turns such a tag back into a layout id.
 * Both lookups read one table that the static block fills through put, which writes both maps
 * together so they stay in step.
 */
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
    /**
     * Each entry is a binding class's (component, root) constructor reference.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Maps a layout resource id to its factory; a layout without an entry gets no binding.
     */
    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
    /**
     * Maps a root tag to its layout id; for example, put with "fragment_love" stores the key
     * "layout/fragment_love_0".
     */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    /**
     * Registering a layout id twice keeps only the later factory, and a repeated name points its
     * tag at the later id.
     */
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
        put(R.layout.activity_wallpaper_detail, "activity_wallpaper_detail", ActivityWallpaperDetailBindingImpl::new);
        put(R.layout.activity_wallpaper_preview, "activity_wallpaper_preview", ActivityWallpaperPreviewBindingImpl::new);
        put(R.layout.activity_choose_photo, "activity_choose_photo", ActivityChoosePhotoBindingImpl::new);
        put(R.layout.activity_made_wallpaper, "activity_made_wallpaper", ActivityMadeWallpaperBindingImpl::new);
        put(R.layout.item_background_color, "item_background_color", ItemBackgroundColorBindingImpl::new);
        // icon jobs
        put(R.layout.activity_icon_detail, "activity_icon_detail", ActivityIconDetailBindingImpl::new);
        put(R.layout.activity_tailor_picture, "activity_tailor_picture", ActivityTailorPictureBindingImpl::new);
        put(R.layout.activity_made_icon, "activity_made_icon", ActivityMadeIconBindingImpl::new);
        put(R.layout.item_background_style, "item_background_style", ItemBackgroundStyleBindingImpl::new);
        // ItemCornerMarkerBindingImpl clears this tag from the root once it is built.
        put(R.layout.item_corner_marker, "item_corner_marker", ItemCornerMarkerBindingImpl::new);
        // poster and shoot jobs
        put(R.layout.activity_sel_picture, "activity_sel_picture", ActivitySelPictureBindingImpl::new);
        put(R.layout.activity_poster_make, "activity_poster_make", ActivityPosterMakeBindingImpl::new);
        put(R.layout.activity_shoot_icon, "activity_shoot_icon", ActivityShootIconBindingImpl::new);
        put(R.layout.activity_shoot_preview, "activity_shoot_preview", ActivityShootPreviewBindingImpl::new);
        put(R.layout.item_shoot_style, "item_shoot_style", ItemShootStyleBindingImpl::new);
        // lists and web page
        put(R.layout.activity_detail, "activity_detail", ActivityDetailBindingImpl::new);
        put(R.layout.activity_home_more, "activity_home_more", ActivityHomeMoreBindingImpl::new);
        put(R.layout.item_hot_style, "item_hot_style", ItemHotStyleBindingImpl::new);
        put(R.layout.item_recenter_style, "item_recenter_style", ItemRecenterStyleBindingImpl::new);
        // guess game
        put(R.layout.activity_guess_cartoon, "activity_guess_cartoon", ActivityGuessCartoonBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        // Unregistered layouts return null before the tag is examined.
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        // A registered layout whose root has no tag cannot be checked, so this is an error rather
        // than null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Boxing layoutId makes equals also fail when the tag is unknown and get returns null; for
        // example, a root tagged "layout/fragment_head_0" requested as R.layout.fragment_love is
        // rejected.
        if (!Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Bindings with several root views are not supported; every id gets null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        // A null or unknown tag maps to 0.
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No variable names are registered, so every id converts to null.
        return null;
    }
}
