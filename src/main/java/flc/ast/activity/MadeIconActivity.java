/*
 * Builds an icon editor around the bitmap held in the static sBitmap, which is shown in ivIcon.
 * Four tab buttons each reveal one panel: sliders for margin and corner radius, a sticker grid, a
 * background grid, or the corner-marker controls. Grid selections are tracked both by the bean
 * selected flags and by the matching position field. Confirm requests storage permission, then
 * captures flContainer with its background, icon, stickers and marker, and saves it to the album.
 * Tapping the image opens a bottom dialog that starts ChoosePhotoActivity, whose returned path
 * replaces the icon. A gallery pick becomes a custom corner marker.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.adapter.BackgroundAdapter;
import flc.ast.adapter.CornerMarkerAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.BackgroundBean;
import flc.ast.bean.CornerMarkerBean;
import flc.ast.bean.StickerBean;
import flc.ast.databinding.ActivityMadeIconBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import luby.bole.wallpaper.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.view.StkTextView;

public class MadeIconActivity extends BaseAc<ActivityMadeIconBinding> {

    /**
     * Source image for the icon, read by initData and by the Glide load in initView. Nothing here
     * assigns it, so it must be set before this activity starts. Being static, it outlives the
     * activity instance.
     */
    public static Bitmap sBitmap;
    /**
     * Index of the background bean currently flagged selected. onItemClickCallback clears the flag
     * at this index before flagging the new one. It starts at 0 even though no background bean
     * starts selected.
     */
    private int BackgroundPos;
    private List<BackgroundBean> backgroundBeans;
    private BackgroundAdapter backgroundAdapter;

    /**
     * Index of the last sticker tapped. It is never reset in initView, so it relies on the int
     * default of 0.
     */
    private int StickerPos;
    private List<StickerBean> stickerBeans;
    private StickerAdapter stickerAdapter;

    /**
     * Index of the selected built-in corner marker. It starts at 0, which matches the only bean
     * created selected. Tapping position 0 hides the marker but does not move this index.
     */
    private int CornerPos;
    private List<CornerMarkerBean> cornerMarkerBeans;
    private CornerMarkerAdapter mCornerMarkerAdapter;

    /**
     * Kept distinct from PICTURE_REQUEST_CODE so onActivityResult can tell the ChoosePhotoActivity
     * result from a gallery pick.
     */
    private final int ENTER_CHOOSE_PHOTO_CODE = 200;
    /**
     * Recreated on each showChargePhoto call. onClick and onActivityResult dismiss it, so both
     * paths assume showChargePhoto has already run.
     */
    private Dialog mDialogCharge;
    public static final int PICTURE_REQUEST_CODE = 100;
    /**
     * Path of the last gallery pick, stored so tapping rlPicture can reapply it as the marker
     * without picking again.
     */
    private String selectedPicturePath;

    /**
     * Fills fifteen built-in corner markers with only the first flagged selected, which agrees
     * with CornerPos starting at 0. Clearing first keeps repeated calls from duplicating entries.
     * The list is handed to the adapter later, in initData.
     */
    private void addCornerMarkerData() {
        cornerMarkerBeans.clear();

        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aawu, true));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aaya, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aahua, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aamogu, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aazhengz, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aaniao, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aahudie, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aaqingw, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aaxiong, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aataiyang, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aatuzi, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aaji, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aasongshu, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aahuoll, false));
        cornerMarkerBeans.add(new CornerMarkerBean(R.drawable.aamaoty, false));
    }

    /**
     * save runs only from onGranted. A denial shows a toast, and nothing is captured or written.
     */
    private void checkPermissions() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onDenied(boolean b) {
                ToastUtils.showShort(R.string.no_permission_no_save_img);
            }

            @Override
            public void onGranted() {
                save();
            }
        }).request();
    }

    /**
     * Twenty backgrounds: five colour resources followed by fifteen drawables, all unselected.
     * onItemClickCallback passes either kind to setBackgroundResource, which accepts both colour
     * and drawable ids.
     */
    private void getBackgroundData() {
        backgroundBeans.clear();
        backgroundBeans.add(new BackgroundBean(R.color.white, false));
        backgroundBeans.add(new BackgroundBean(R.color.bg_q, false));
        backgroundBeans.add(new BackgroundBean(R.color.bg_w, false));
        backgroundBeans.add(new BackgroundBean(R.color.bg_e, false));
        backgroundBeans.add(new BackgroundBean(R.color.bg_r, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background1, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background2, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background3, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background4, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background5, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background6, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background7, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background8, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background9, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.background10, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.bj1, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.bj2, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.bj3, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.bj4, false));
        backgroundBeans.add(new BackgroundBean(R.drawable.bj5, false));

        // The adapter is given the same list instance that the background selection flags are
        // written into.
        backgroundAdapter.setList(backgroundBeans);
    }

    /**
     * Reads the DATA column of the returned Uri as a file path. It returns an empty string when no
     * intent came back or the provider gives no such row or column.
     */
    private String getImagePath(Intent data) {
        if (data != null) {
            Uri uri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // The query can return null, for example when the provider cannot resolve the Uri, so
            // null is checked before the cursor is used.
            Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
            if (cursor == null) {
                return "";
            }
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String path = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : "";
            cursor.close();
            return path;
        } else {
            return "";
        }
    }

    /**
     * Fourteen stickers, none selected. Unlike the other grids, tapping a sticker adds it to the
     * canvas as well as selecting it.
     */
    private void getStickerData() {
        stickerBeans.clear();
        stickerBeans.add(new StickerBean(R.drawable.sticker1, false));
        stickerBeans.add(new StickerBean(R.drawable.sticker2, false));
        stickerBeans.add(new StickerBean(R.drawable.sticker3, false));
        stickerBeans.add(new StickerBean(R.drawable.sticker4, false));
        stickerBeans.add(new StickerBean(R.drawable.sticker5, false));
        stickerBeans.add(new StickerBean(R.drawable.sticker6, false));
        stickerBeans.add(new StickerBean(R.drawable.sticker7, false));
        stickerBeans.add(new StickerBean(R.drawable.sticker8, false));
        stickerBeans.add(new StickerBean(R.drawable.sticker9, false));
        stickerBeans.add(new StickerBean(R.drawable.sticker10, false));
        stickerBeans.add(new StickerBean(R.drawable.tz1, false));
        stickerBeans.add(new StickerBean(R.drawable.tz2, false));
        stickerBeans.add(new StickerBean(R.drawable.tz3, false));
        stickerBeans.add(new StickerBean(R.drawable.tz4, false));
        stickerAdapter.setList(stickerBeans);
    }

    /**
     * Puts all four position buttons back to their unselected images. Each corner case in
     * onClickCallback calls this first, then swaps in the highlighted image for the tapped one, so
     * only one button ever looks active.
     */
    private void initCornerMarker() {
        mDataBinding.ivCornerMarkerTopLeft.setImageResource(R.drawable.weizhi3);
        mDataBinding.ivCornerMarkerBottomLeft.setImageResource(R.drawable.weizhi2);
        mDataBinding.ivCornerMarkerTopRight.setImageResource(R.drawable.weizhi4);
        mDataBinding.ivCornerMarkerBottomRight.setImageResource(R.drawable.weizhi1);
    }

    /**
     * Restores every tab to its inactive image and hides all four panels. Each tab case calls this
     * before showing its own panel, so exactly one panel is visible after any tab tap.
     */
    private void initSelector() {
        mDataBinding.tvShrink.setBackgroundResource(R.drawable.suofang22);
        mDataBinding.tvSticker.setBackgroundResource(R.drawable.tiezhi2);
        mDataBinding.tvBackground.setBackgroundResource(R.drawable.beijing2);
        mDataBinding.tvAngle.setBackgroundResource(R.drawable.jiaobiao2);
        mDataBinding.llShrink.setVisibility(View.GONE);
        mDataBinding.rvSticker.setVisibility(View.GONE);
        mDataBinding.rvBackground.setVisibility(View.GONE);
        mDataBinding.llAngle.setVisibility(View.GONE);
    }

    /**
     * Sticker handles are turned off before the container is captured so they do not appear in the
     * saved image, and back on in accept. The capture runs in doBackground.
     */
    private void save() {
        // The progress dialog stays up until accept hides it.
        showDialog(getString(R.string.save_ing));
        mDataBinding.stickerView.setShowHelpToolFlag(false);
        // RxUtil hands what doBackground emits to accept. If the capture throws, no bitmap is
        // emitted.
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.flContainer);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                hideDialog();
                mDataBinding.stickerView.setShowHelpToolFlag(true);
                if (bitmap != null) {
                    saveImage(bitmap);
                } else {
                    ToastUtils.showLong(R.string.img_save_def);
                }
            }
        });
    }

    /**
     * A non-null return from save2Album is treated as success. A null return gives the same
     * failure toast that save shows for a null capture.
     */
    private void saveImage(Bitmap bitmap) {
        boolean saved = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null;
        ToastUtils.showShort(saved ? R.string.save_to_album : R.string.img_save_def);
    }

    /**
     * The slider progress goes straight to ivIcon.setRadius. For example, progress 20 calls
     * setRadius(20), and progress 0 removes the rounding.
     */
    private void setIconRadius(){
        mDataBinding.sbRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mDataBinding.ivIcon.setRadius(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Uses the slider progress as an equal margin on all four sides of ivIcon inside its
     * FrameLayout. Raising it pushes the icon in from every edge. For example, progress 30 sets 30
     * px on each side, and progress 0 matches the reset done in initData.
     */
    private void setImageZoom(){
        mDataBinding.sbZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mDataBinding.ivIcon.getLayoutParams();
                params.setMargins(progress,progress,progress,progress);
                mDataBinding.ivIcon.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Builds a dialog anchored to the bottom of the screen at 90 percent of the screen width. On a
     * 1080 px wide screen, that is (int)(1080 * 0.9) = 972 px. Both buttons route to this
     * activity's onClick.
     */
    private void showChargePhoto() {
        mDialogCharge = new Dialog(mContext, R.style.DialogStyle);
        View chargeView = LayoutInflater.from(mContext).inflate(R.layout.dialog_charge_photo, null);
        StkTextView tvCharge = chargeView.findViewById(R.id.tvCharge);
        StkTextView tvCancel = chargeView.findViewById(R.id.tvCancel);
        tvCharge.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        mDialogCharge.setContentView(chargeView);
        Window window = mDialogCharge.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(params);
        mDialogCharge.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_made_icon;
    }

    /**
     * Must run before initData, because it creates the three lists and the sticker and background
     * adapters that initData fills.
     */
    @Override
    public void initView() {
        BackgroundPos = 0;
        CornerPos = 0;
        backgroundBeans = new ArrayList<>();
        stickerBeans = new ArrayList<>();
        cornerMarkerBeans = new ArrayList<>();
        // The back arrow calls onBackPressed directly instead of going through the shared click
        // handler.
        mDataBinding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.tvTitle.setText(R.string.edit_icon);
        mDataBinding.titleBar.tvConfirm.setOnClickListener(this);
        mDataBinding.llShrink.setVisibility(View.VISIBLE);
        mDataBinding.rlImage.setOnClickListener(this);
        // Stickers use a four-column grid and backgrounds a five-column grid. Both report item
        // taps to onItemClickCallback.
        mDataBinding.rvSticker.setLayoutManager(new GridLayoutManager(this,4));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        mDataBinding.rvBackground.setLayoutManager(new GridLayoutManager(this, 5));
        backgroundAdapter = new BackgroundAdapter();
        mDataBinding.rvBackground.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnItemClickListener(this);
        // Glide's submit(width, height).get() blocks until sBitmap has been loaded and resized to
        // fit half the screen in each axis. On a 1080 x 2340 screen, the target is 540 x 1170. On
        // failure the exception is only printed and nothing is emitted, so ivIcon keeps its
        // current image.
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                int width = DensityUtil.getWith(MadeIconActivity.this) / 2;
                int height = DensityUtil.getHeight(MadeIconActivity.this) / 2;
                try {
                    Bitmap bitmap = Glide.with(MadeIconActivity.this).asBitmap().load(sBitmap).submit(width, height).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivIcon.setImageBitmap(bitmap);
                    // FIT_TO_SCREEN is set after the bitmap so the zoomable view fits the new
                    // image to its bounds.
                    mDataBinding.ivIcon.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                }
            }
        });
        mDataBinding.titleBar.tvConfirm.setOnClickListener(this);
        mDataBinding.tvShrink.setOnClickListener(this);
        mDataBinding.tvSticker.setOnClickListener(this);
        mDataBinding.tvBackground.setOnClickListener(this);
        mDataBinding.tvAngle.setOnClickListener(this);
        mDataBinding.ivCornerMarkerTopLeft.setOnClickListener(this);
        mDataBinding.ivCornerMarkerTopRight.setOnClickListener(this);
        mDataBinding.ivCornerMarkerBottomLeft.setOnClickListener(this);
        mDataBinding.ivCornerMarkerBottomRight.setOnClickListener(this);
        mDataBinding.rlCornerMarkerSelect.setOnClickListener(this);
        mDataBinding.rlPicture.setOnClickListener(this);
    }

    /**
     * Results other than RESULT_OK are ignored for both request codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PICTURE_REQUEST_CODE) {
                // A gallery pick shows the chosen image in two places: as a preview inside
                // rlPicture and as the corner marker itself. It then clears every built-in
                // selection flag so the grid shows only the custom picture as chosen.
                mDataBinding.ivCornerMarker.setVisibility(View.VISIBLE);
                // getImagePath returns an empty string when the provider gives no file path. Glide
                // is then asked to load that empty string.
                selectedPicturePath = getImagePath(data);
                mDataBinding.rlPicture.setVisibility(View.VISIBLE);
                mDataBinding.ivPictureSelected.setVisibility(View.VISIBLE);
                Glide.with(this).load(selectedPicturePath).into(mDataBinding.ivPicture);
                Glide.with(this).load(selectedPicturePath).into(mDataBinding.ivCornerMarker);
                for (CornerMarkerBean bean : cornerMarkerBeans) {
                    if (bean.selected) {
                        bean.selected = false;
                    }
                }
                mCornerMarkerAdapter.setList(cornerMarkerBeans);
            } else if (requestCode == ENTER_CHOOSE_PHOTO_CODE) {
                // The returned path replaces the icon image. The file at that path is passed to
                // FileUtils.delete afterwards, only when the path is not null.
                String imgPath = data.getStringExtra("path");
                Bitmap bitmap = ImageUtils.getBitmap(imgPath);
                mDataBinding.ivIcon.setImageBitmap(bitmap);
                if (imgPath != null) {
                    FileUtils.delete(imgPath);
                }
                mDialogCharge.dismiss();
            }
        }
    }

    /**
     * Handles only the two buttons in the charge dialog and passes every other view to
     * super.onClick. Before starting ChoosePhotoActivity, it sets three of that activity's static
     * flags. The result comes back to onActivityResult under ENTER_CHOOSE_PHOTO_CODE.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                mDialogCharge.dismiss();
                break;
            case R.id.tvCharge:
                mDialogCharge.dismiss();
                ChoosePhotoActivity.isIcon = true;
                ChoosePhotoActivity.IconAgain = true;
                ChoosePhotoActivity.wallpaperAgain = false;
                startActivityForResult(new Intent(mContext, ChoosePhotoActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Handles the tab buttons, confirm, the four marker position buttons, and the picture
     * controls. Views with no matching case fall through and nothing happens.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvShrink:
                initSelector();
                mDataBinding.tvShrink.setBackgroundResource(R.drawable.suofang11);
                mDataBinding.llShrink.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSticker:
                initSelector();
                mDataBinding.tvSticker.setBackgroundResource(R.drawable.tiezhi1);
                mDataBinding.rvSticker.setVisibility(View.VISIBLE);
                break;
            case R.id.tvBackground:
                initSelector();
                mDataBinding.tvBackground.setBackgroundResource(R.drawable.beijing1);
                mDataBinding.rvBackground.setVisibility(View.VISIBLE);
                break;
            case R.id.tvAngle:
                initSelector();
                mDataBinding.tvAngle.setBackgroundResource(R.drawable.jiaobiao1);
                mDataBinding.llAngle.setVisibility(View.VISIBLE);
                break;
            case R.id.tvConfirm:
                checkPermissions();
                break;
            case R.id.ivCornerMarkerTopLeft:
                initCornerMarker();
                mDataBinding.ivCornerMarkerTopLeft.setImageResource(R.drawable.weizhi33);
                // Only the gravity changes. The marker keeps its size and margins and moves within
                // its FrameLayout parent.
                FrameLayout.LayoutParams paramsTopLeft = (FrameLayout.LayoutParams) mDataBinding.ivCornerMarker.getLayoutParams();
                // Gravity.LEFT alone leaves the vertical axis at FrameLayout's default top, so the
                // marker lands top-left.
                paramsTopLeft.gravity = Gravity.LEFT ;
                mDataBinding.ivCornerMarker.setLayoutParams(paramsTopLeft);
                break;
            case R.id.ivCornerMarkerTopRight:
                initCornerMarker();
                mDataBinding.ivCornerMarkerTopRight.setImageResource(R.drawable.weizhi22);
                FrameLayout.LayoutParams paramsTopRight = (FrameLayout.LayoutParams) mDataBinding.ivCornerMarker.getLayoutParams();
                // RIGHT alone keeps the default top, which places the marker top-right.
                paramsTopRight.gravity = Gravity.RIGHT ;
                mDataBinding.ivCornerMarker.setLayoutParams(paramsTopRight);
                break;
            case R.id.ivCornerMarkerBottomLeft:
                initCornerMarker();
                mDataBinding.ivCornerMarkerBottomLeft.setImageResource(R.drawable.weizhi44);
                FrameLayout.LayoutParams paramsBottomLeft = (FrameLayout.LayoutParams) mDataBinding.ivCornerMarker.getLayoutParams();
                // BOTTOM alone keeps the default left, which places the marker bottom-left.
                paramsBottomLeft.gravity = Gravity.BOTTOM;
                mDataBinding.ivCornerMarker.setLayoutParams(paramsBottomLeft);
                break;
            case R.id.ivCornerMarkerBottomRight:
                initCornerMarker();
                mDataBinding.ivCornerMarkerBottomRight.setImageResource(R.drawable.weizhi11);
                FrameLayout.LayoutParams paramsBottomRight = (FrameLayout.LayoutParams) mDataBinding.ivCornerMarker.getLayoutParams();
                paramsBottomRight.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                mDataBinding.ivCornerMarker.setLayoutParams(paramsBottomRight);
                break;
            case R.id.rlCornerMarkerSelect:
                // The picked image comes back to onActivityResult under PICTURE_REQUEST_CODE.
                IntentUtil.pickImage(this,PICTURE_REQUEST_CODE);
                break;
            // Reapplies the stored gallery path as the marker and deselects every built-in marker,
            // mirroring what a fresh gallery pick does.
            case R.id.rlPicture:
                mDataBinding.ivCornerMarker.setVisibility(View.VISIBLE);
                Glide.with(this).load(selectedPicturePath).into(mDataBinding.ivCornerMarker);
                mDataBinding.ivPictureSelected.setVisibility(View.VISIBLE);
                for (CornerMarkerBean bean : cornerMarkerBeans) {
                    if (bean.selected) {
                        bean.selected = false;
                    }
                }
                mCornerMarkerAdapter.setList(cornerMarkerBeans);
                break;
            case R.id.rlImage:
                showChargePhoto();
                break;
        }
    }

    /**
     * Works out which grid was tapped from the adapter type and applies that grid's effect.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BaseQuickAdapter<StickerBean, ?> baseQuickAdapter;
        BaseQuickAdapter<BackgroundBean, ?> backgroundBaseQuickAdapter;
        BaseQuickAdapter<CornerMarkerBean,?>cornerMarkerBaseQuickAdapter;
        if (adapter instanceof StickerAdapter) {
            baseQuickAdapter = stickerAdapter;
            // Clears the previous sticker's flag before flagging the new one. Each tap decodes the
            // drawable and adds a new sticker, so tapping the same item twice adds two copies.
            baseQuickAdapter.getItem(StickerPos).selected = false;
            StickerPos = position;
            baseQuickAdapter.getItem(position).selected = true;
            baseQuickAdapter.notifyDataSetChanged();
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), baseQuickAdapter.getItem(position).resId);
            mDataBinding.stickerView.addBitmap(bitmap);
        } else if (adapter instanceof BackgroundAdapter) {
            backgroundBaseQuickAdapter = backgroundAdapter;
            // The chosen background is set on flContainer, the same view that save captures, so it
            // appears in the saved image.
            backgroundBaseQuickAdapter.getItem(BackgroundPos).selected = false;
            backgroundBaseQuickAdapter.getItem(position).selected = true;
            BackgroundPos = position;
            backgroundAdapter.notifyDataSetChanged();
            mDataBinding.flContainer.setBackgroundResource(backgroundAdapter.getItem(BackgroundPos).value);
        }else if (adapter instanceof CornerMarkerAdapter){
            cornerMarkerBaseQuickAdapter = (CornerMarkerAdapter) adapter;
            // Position 0 only hides the marker. It leaves the selection flags and CornerPos as
            // they were.
            if (position == 0) {
                mDataBinding.ivCornerMarker.setVisibility(View.GONE);
            } else {
                mDataBinding.ivCornerMarker.setVisibility(View.VISIBLE);
                // For example, with CornerPos 3, tapping position 5 clears bean 3, flags bean 5,
                // and sets CornerPos to 5. Hiding ivPictureSelected shows that the custom picture
                // is no longer the active marker.
                cornerMarkerBaseQuickAdapter.getItem(CornerPos).selected = false;
                cornerMarkerBaseQuickAdapter.getItem(position).selected = true;
                CornerPos = position;
                cornerMarkerBaseQuickAdapter.notifyDataSetChanged();
                mDataBinding.ivPictureSelected.setVisibility(View.GONE);
                mDataBinding.ivCornerMarker.setImageResource(cornerMarkerBaseQuickAdapter.getData().get(position).resId);
            }
        }
    }

    /**
     * Depends on the lists from initView. It shows sBitmap at once, while the resized copy loaded
     * in initView may replace it later. It fills all three grids and registers the slider
     * listeners.
     */
    @Override
    public void initData() {
        mDataBinding.ivIcon.setImageBitmap(sBitmap);
        getStickerData();
        getBackgroundData();
        addCornerMarkerData();
        setIconRadius();
        // Resets the icon margins to 0 before the zoom listener is attached, so the first slider
        // move starts from a full-size icon.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mDataBinding.ivIcon.getLayoutParams();
        params.setMargins(0,0,0,0);
        mDataBinding.ivIcon.setLayoutParams(params);
        setImageZoom();
        // The corner-marker adapter is created only after its list is filled. The code that later
        // calls setList on mCornerMarkerAdapter relies on this block having run.
        if (cornerMarkerBeans.size() == 0) return;
        mDataBinding.rvCornerMarker.setLayoutManager(new GridLayoutManager(mContext, 5));
        mCornerMarkerAdapter = new CornerMarkerAdapter();
        mDataBinding.rvCornerMarker.setAdapter(mCornerMarkerAdapter);
        mCornerMarkerAdapter.setList(cornerMarkerBeans);
        mCornerMarkerAdapter.setOnItemClickListener(this);
    }
}
