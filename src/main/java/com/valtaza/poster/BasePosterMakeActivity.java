/*
 * Builds a poster from images whose paths arrive in the launching intent. The paths are read
 * before the base onCreate runs, then init sets up a horizontal style list and a color-filter menu
 * on the PosterView that the subclass supplies. Choosing a style rebuilds the poster on a
 * background thread: the mask, the background and one picture per image slot are loaded through
 * Glide, each picture becomes a Layer shaped by its point strings, and the resulting Model is
 * handed to the PosterView on the UI thread. Selecting a layer shows the filter menu. Saving
 * either writes the rendered poster to public storage and returns its Uri, or passes the rendered
 * bitmap to PosterEntry.sCallback when one is set.
 */
package com.valtaza.poster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.poster.databinding.MenuPosterFilterBinding;
import com.valtaza.poster.lib.Layer;
import com.valtaza.poster.lib.Model;
import com.valtaza.poster.lib.OnLayerSelectListener;
import com.valtaza.poster.lib.PosterView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public abstract class BasePosterMakeActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    /**
     * Bound passed to Glide's submit as both width and height when decoding the mask and
     * background assets.
     */
    private static final int MAX_COVER_WIDTH = 720;
    /**
     * Bound used in the same way when decoding each user picture that becomes a layer.
     */
    private static final int MAX_LAYER_WIDTH = 400;

    /**
     * Intent extra key for the ArrayList of image paths; start writes it and initMyData reads it.
     */
    public static final String KEY_PATH = "path";

    /**
     * Image paths indexed by slot in setModel(int): slot i loads mPaths.get(i), so the list must
     * be at least as long as the chosen style's slot list.
     */
    private List<String> mPaths;
    private List<PosterStyle> mPosterStyleList = new ArrayList<>();
    /**
     * Index of the style currently shown; starting at 0 makes init build the first style.
     */
    private int mStylePos = 0;
    private PosterView mPosterView;
    /**
     * Layer reported by onLayerSelectListener; while it is null, filter picks are ignored.
     */
    private Layer mSelectedLayer;

    private void init() {
        // With no images there is nothing to place, so the activity closes before any view is
        // touched.
        if (mPaths == null || mPaths.size() == 0) {
            finish();
            return;
        }

        // Must be assigned before initMenuFilterView, which attaches the menu to this view.
        mPosterView = getPosterView();
        initMenuFilterView();

        RecyclerView postStyleRv = getPostStyleRv();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        postStyleRv.setLayoutManager(layoutManager);
        // Styles are requested for the number of images supplied, which keeps slot indexes within
        // mPaths.
        mPosterStyleList.addAll(DataProvider.getPosterStyle(mPaths.size(), this));
        PosterTypeAdapter posterTypeAdapter = new PosterTypeAdapter(R.layout.item_poster_style, mPosterStyleList);
        posterTypeAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
            onStyleItemClick(quickAdapter, view, position);
        });
        postStyleRv.setAdapter(posterTypeAdapter);

        // Builds the initial poster for mStylePos 0.
        setModel();
    }

    private void initMenuFilterView() {
        MenuPosterFilterBinding filterBinding = MenuPosterFilterBinding.inflate(getLayoutInflater());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filterBinding.rvFilter.setLayoutManager(layoutManager);
        FilterAdapter adapter = new FilterAdapter();
        adapter.setFilters(ColorFilter.getFilters());
        adapter.setListener(onItemSelectListener);
        filterBinding.rvFilter.setAdapter(adapter);
        // Menu size is the screen width minus 100dp, by a height of 60dp.
        mPosterView.addMenuInit(filterBinding.getRoot(), DensityUtil.getWith(this) - SizeUtils.dp2px(100.0F), SizeUtils.dp2px(60.0F));
    }

    private void onStyleItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // Tapping the style already shown is ignored, so no reload happens.
        if (mStylePos == position) return;
        mStylePos = position;
        mPosterView.getModelView().setFirstDraw(true);
        setModel();
    }

    private void setModel() {
        // setModel(int) blocks on Glide loads, so it runs in doBackground. The accept callback
        // does nothing because setModel(int) installs the model through runOnUiThread.
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                setModel(mStylePos);
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
            }
        });
    }

    /**
     * When the context is not an Activity, FLAG_ACTIVITY_NEW_TASK is added, as Android requires
     * for starting an activity from such a context.
     */
    public static void start(Context context, Class<? extends BasePosterMakeActivity> c,
                             ArrayList<String> path) {
        Intent starter = new Intent(context, c);
        starter.putStringArrayListExtra(KEY_PATH, path);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @WorkerThread
    public Uri doSave() {
        Bitmap bitmap = ImageUtils.view2Bitmap(mPosterView.getModelView());
        Uri uri = null;
        try {
            String jpgFilePath = WorkPathUtil.generateJpgFilePath();
            FileOutputStream outputStream = new FileOutputStream(jpgFilePath);
            boolean isCompress = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            if (isCompress) {
                uri = FileP2pUtil.copyPrivateImgToPublic(this, jpgFilePath);
            }
            FileUtils.delete(jpgFilePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * Parses a bracketed pair by trimming, dropping the first and last character, splitting on a
     * comma and rounding each part. For example, "{12.6, 40.2}" gives {13, 40}. A null input gives
     * {0, 0}. When a part fails to parse, the coordinates parsed before it are kept and the rest
     * stay 0.
     */
    public int[] getPoint(String pointStr) {
        int point[] = {0, 0};
        if (pointStr == null) return point;
        try {
            pointStr = pointStr.trim();
            String split[] = pointStr.substring(1, pointStr.length() - 1).split(",");
            point[0] = Math.round(Float.parseFloat(split[0]));
            point[1] = Math.round(Float.parseFloat(split[1]));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return point;
    }

    public void initMyData() {
        Intent intent = getIntent();
        if (intent != null) {
            mPaths = intent.getStringArrayListExtra(KEY_PATH);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must come before super.onCreate so that mPaths is set by the time init runs.
        initMyData();
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static callback so that no later screen finds a callback left by this one.
        PosterEntry.sCallback = null;
    }

    /**
     * A null matrix removes the selected layer's filter. Otherwise the matrix is applied to the
     * layer's bitmap and the result is set as the filtered layer. Either way the model view is
     * invalidated so the change is drawn.
     */
    private FilterAdapter.OnItemSelectListener onItemSelectListener
            = new FilterAdapter.OnItemSelectListener() {
        @Override
        public void selected(float[] matrix) {
            if (mSelectedLayer != null) {
                if (matrix != null) {
                    Bitmap bitmap = ColorFilter
                            .setColorMatrix(mSelectedLayer.getLayer(), matrix, false);
                    mSelectedLayer.setFilterLayer(bitmap);
                } else {
                    mSelectedLayer.clearFilter();
                }
                mPosterView.getModelView().invalidate();
            }
        }
    };

    private OnLayerSelectListener onLayerSelectListener = new OnLayerSelectListener() {
        @Override
        public void dismiss(Layer layer) {
            // Only a dismiss of the currently selected layer clears the selection and hides the
            // menu, so a dismiss for some other layer leaves the current menu in place.
            if (mSelectedLayer == layer) {
                mSelectedLayer = null;
                mPosterView.dismissMenu();
            }
        }

        @Override
        public void onSelected(Layer layer) {
            mSelectedLayer = layer;
            mPosterView.showMenu(layer);
        }
    };

    /**
     * Without a callback, saves to the gallery in the background and returns the Uri. With a
     * callback, hands over the rendered bitmap directly and never writes a file.
     */
    public void save() {
        if (PosterEntry.sCallback == null) {
            showDialog(getString(R.string.saving));
            RxUtil.create(new RxUtil.Callback<Uri>() {
                @Override
                public void doBackground(ObservableEmitter<Uri> emitter) {
                    emitter.onNext(doSave());
                }

                @Override
                public void accept(Uri uri) {
                    dismissDialog();
                    ToastUtils.showShort(uri != null ? R.string.save_sys_gallery_tip : R.string.save_failure);
                    if (uri != null) {
                        Intent intent = new Intent();
                        // The caller reads the saved image's Uri from the "ret_uri" extra.
                        intent.putExtra("ret_uri", uri);
                        setResult(RESULT_OK, intent);
                    }
                    // The activity closes even when saving failed, in which case no result is set.
                    finish();
                }
            });
        } else {
            Bitmap bitmap = ImageUtils.view2Bitmap(mPosterView.getModelView());
            PosterEntry.sCallback.onResult(bitmap);
            // The callback is cleared after use, so it is invoked only once.
            PosterEntry.sCallback = null;
            finish();
        }
    }

    /**
     * Runs on a worker thread, because each submit().get() blocks until the bitmap is decoded. An
     * empty mask name leaves the mask null. Image slots are filled in order from mPaths. If any
     * load fails, a toast is shown and the current model stays unchanged.
     */
    private void setModel(int index) {
        PosterStyle posterStyle = mPosterStyleList.get(index);
        String maskImage = posterStyle.getMaskImage();
        String backgroundImage = posterStyle.getBackgroundImage();
        ArrayList<Layer> layers = new ArrayList<>();
        Bitmap maskBitmap = null;
        try {
            if (!TextUtils.isEmpty(maskImage)) {
                maskBitmap =
                        Glide.with(this).asBitmap().load(AssetUtil.getFilePath("poster_mask", maskImage))
                                .submit(MAX_COVER_WIDTH, MAX_COVER_WIDTH).get();
            }
            Bitmap backgroundBitmap =
                    Glide.with(this).asBitmap().load(AssetUtil.getFilePath("poster_bg", backgroundImage))
                            .submit(MAX_COVER_WIDTH, MAX_COVER_WIDTH).get();
            int pictureIndex = 0;
            List<PosterStyle.SubViewInfoBean.ImageViewInfoBean> infoBeanList =
                    posterStyle.getSubViewInfo().getImageViewInfo();
            for (PosterStyle.SubViewInfoBean.ImageViewInfoBean bean : infoBeanList) {
                Bitmap pictureBitmap =
                        Glide.with(this).asBitmap().load(mPaths.get(pictureIndex)).submit(MAX_LAYER_WIDTH, MAX_LAYER_WIDTH).get();
                // A layer is marked as mask destination only when aboveMask equals 1.
                boolean isMaskDst = bean.getAboveMask() == 1;
                Layer layer = new Layer(pictureBitmap, 0, isMaskDst);
                for (String pointStr : bean.getPointArray()) {
                    int[] point = getPoint(pointStr);
                    layer.markPoint(point[0], point[1]);
                }
                // All points are marked before build is called.
                layer.build();
                pictureIndex++;
                layers.add(layer);
            }
            // The model is built off the UI thread. It and the layer listener are attached on the
            // UI thread, because they touch views.
            Model model = new Model(backgroundBitmap, layers, maskBitmap);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPosterView.setModel(model);
                    mPosterView.getModelView().setOnLayerSelectListener(onLayerSelectListener);
                }
            });
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.img_load_def);
        }
    }

    /**
     * Called once, in init, to supply the view that shows the poster and its menu.
     */
    @NonNull
    public abstract PosterView getPosterView();

    /**
     * Supplies the list that init fills with the poster styles.
     */
    @NonNull
    public abstract RecyclerView getPostStyleRv();
}
