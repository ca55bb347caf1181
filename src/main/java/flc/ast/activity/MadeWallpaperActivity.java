/*
 * Screen for editing a wallpaper photo: it reads the image named by the static photoPath, shows a
 * half-screen preview, and offers four tool panels (filter, sticker, background colour, text) that
 * the tab buttons switch between. Clicks on all four lists arrive in onItemClickCallback, which
 * uses the stored position fields to move the selected mark and applies the choice to the preview,
 * the sticker views or the container. mCurrentBitmap is the shared unfiltered source: filters, the
 * original-filter reset and a replacement photo from ChoosePhotoActivity all read or replace it.
 * Confirming asks for storage permission, then captures the whole container view as one bitmap and
 * saves it to the album. Callers must set photoPath (and isSelect) before launch, and initData
 * relies on the adapters that initView creates.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgedit.fliter.PhotoProcessing;

import flc.ast.BaseAc;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.FilterAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.BackgroundBean;
import flc.ast.bean.FilterBean;
import flc.ast.bean.StickerBean;
import flc.ast.databinding.ActivityMadeWallpaperBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;

import luby.bole.wallpaper.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.view.StkTextView;

public class MadeWallpaperActivity extends BaseAc<ActivityMadeWallpaperBinding> {

    /**
     * Index of the highlighted text colour; it starts at 1 because getTextColor pre-selects the
     * second entry, so the first click can clear the right item.
     */
    private int mFontPos;
    /**
     * Index of the highlighted background colour, matching the first entry that getBackgroundColor
     * marks selected.
     */
    private int mBackgroundPos;
    /**
     * Index of the last tapped sticker. No sticker starts selected, so on the first tap it clears
     * item 0, which is already unselected.
     */
    private int mStickerPosition;
    /**
     * Index of the highlighted filter; 0 is the entry that shows the photo without a filter.
     */
    private int mFilterPosition;
    /**
     * Unfiltered source image. Filters run on a copy, so choosing another filter always starts
     * from this bitmap and effects never stack.
     */
    private Bitmap mCurrentBitmap;
    /**
     * Last filter result shown in ivWallpaper; set back to null when the first filter entry is
     * chosen.
     */
    private Bitmap mFilterBitmap;
    /**
     * Replace-photo dialog; a new one is built on each tap of the wallpaper and its buttons are
     * handled in onClick.
     */
    private Dialog mDialogCharge;
    private List<FilterBean> mFilterBeanList;
    private List<BackgroundBean> textColorBeans;
    private List<BackgroundBean> backgroundColorBeans;
    private List<StickerBean> stickerBeans;
    private BgColorAdapter bgColorAdapter;
    private BgColorAdapter textColorAdapter;
    private FilterAdapter filterAdapter;
    private StickerAdapter stickerAdapter;
    private String text;
    /**
     * Set by the caller; when true, the file at photoPath is deleted once it has been read into
     * mCurrentBitmap.
     */
    public static boolean isSelect;
    /**
     * Path of the photo to edit, set by the caller before this screen starts.
     */
    public static String photoPath;
    /**
     * Request code sent to ChoosePhotoActivity; onActivityResult checks only the result code, not
     * this value.
     */
    private final int ENTER_CHOOSE_PHOTO_CODE = 200;

    @Override
    public int onCreate() {
        return R.layout.activity_made_wallpaper;
    }

    @Override
    public void initView() {
        // Positions match the entries that the data methods pre-select: filter 0, background 0 and
        // text colour 1.
        mFilterPosition = 0;
        mBackgroundPos = 0;
        mFontPos = 1;
        mFilterBeanList = new ArrayList<>();
        stickerBeans = new ArrayList<>();
        backgroundColorBeans = new ArrayList<>();
        textColorBeans = new ArrayList<>();
        mDataBinding.includeTitle.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        // The photo is read into memory before the file may be deleted below, so this order must
        // be kept or the image would be lost.
        mCurrentBitmap = ImageUtils.getBitmap(photoPath);
        if (isSelect) {
            if (photoPath != null) {
                FileUtils.delete(photoPath);
            }
        }
        // The background step decodes the preview and emits it; accept shows it and skips null.
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void accept(Object o) {
                Bitmap bitmap = (Bitmap) o;
                if (bitmap != null) {
                    mDataBinding.ivWallpaper.setImageBitmap(bitmap);
                }
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                // load a preview scaled to half the screen size
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    // Glide decodes the in-memory bitmap into the requested bounds, for example
                    // 540 x 1170 on a 1080 x 2340 screen. On failure nothing is emitted, so
                    // ivWallpaper keeps its current image, and the user is told.
                    Bitmap bitmap = Glide.with(mContext).asBitmap().load(mCurrentBitmap).submit(width, height).get();
                    // The emitted preview is only displayed; mCurrentBitmap stays at full size for
                    // filtering.
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    ToastUtils.showShort(R.string.img_load_def);
                }
            }
        });
        // Each tool list scrolls horizontally.
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        filterAdapter = new FilterAdapter();
        mDataBinding.rvFilter.setAdapter(filterAdapter);
        // Passing this as the listener sends filter, sticker and both colour-list clicks to
        // onItemClickCallback.
        filterAdapter.setOnItemClickListener(this);
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
        mDataBinding.rvBackgroundColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        bgColorAdapter = new BgColorAdapter();
        mDataBinding.rvBackgroundColor.setAdapter(bgColorAdapter);
        bgColorAdapter.setOnItemClickListener(this);

        // Insets the image by the slider value in pixels on all four sides. For example, progress
        // 20 leaves a 20 px border of the container's background colour around ivWallpaper.
        mDataBinding.sbMargin.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The cast needs ivWallpaper's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.ivWallpaper.getLayoutParams();
                layoutParams.setMargins(progress, progress, progress, progress);
                mDataBinding.ivWallpaper.setLayoutParams(layoutParams);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.rvTextColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        textColorAdapter = new BgColorAdapter();
        mDataBinding.rvTextColor.setAdapter(textColorAdapter);
        textColorAdapter.setOnItemClickListener(this);

        mDataBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text is only stored here; it reaches the text sticker when
                // ivTextConfirm is tapped. For example, "  hi " becomes "hi".
                text = s.toString().trim();
            }
        });

        mDataBinding.includeTitle.tvTitle.setText(R.string.edit_wall);
        mDataBinding.wallpaperContainer.setOnClickListener(this);
        // The filter panel is visible on entry, matching the filter tab being the active tool.
        mDataBinding.rvFilter.setVisibility(View.VISIBLE);
        mDataBinding.includeTitle.tvConfirm.setOnClickListener(this);
        mDataBinding.tvFilter.setOnClickListener(this);
        mDataBinding.tvSticker.setOnClickListener(this);
        mDataBinding.tvBackground.setOnClickListener(this);
        mDataBinding.tvFont.setOnClickListener(this);
        mDataBinding.ivTextConfirm.setOnClickListener(this);
        mDataBinding.ivWallpaper.setOnClickListener(this);
    }

    @Override
    public void initData() {
        addFilterData();
        getStickerData();
        getBackgroundColor();
        getTextColor();
    }

    @Override
    public void onClickCallback(View view) {
        // Each tab case first resets every tab and panel, then highlights its own tab and shows
        // its panel, so only one tool panel is open at a time.
        switch (view.getId()) {
            case R.id.tvBackground:
                clearSelector();
                mDataBinding.tvBackground.setBackgroundResource(R.drawable.beijing1);
                mDataBinding.backgroundPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.tvSticker:
                clearSelector();
                mDataBinding.tvSticker.setBackgroundResource(R.drawable.tiezhi1);
                mDataBinding.rvSticker.setVisibility(View.VISIBLE);
                break;
            case R.id.tvFilter:
                clearSelector();
                mDataBinding.tvFilter.setBackgroundResource(R.drawable.lvjing1);
                mDataBinding.rvFilter.setVisibility(View.VISIBLE);
                break;
            case R.id.tvFont:
                clearSelector();
                mDataBinding.tvFont.setBackgroundResource(R.drawable.wenzi1);
                mDataBinding.fontPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.tvConfirm:
                // Saving runs only after the permission callback grants access.
                checkPermissions();
                break;
            case R.id.ivWallpaper:
                // Tapping the preview offers to replace the photo.
                showChargePhoto();
                break;
            case R.id.ivTextConfirm:
                // Copies the stored text into the text sticker, then closes the keyboard.
                mDataBinding.textStickerView.setText(text);
                // hide the soft keyboard, focusing a hidden helper view if nothing has focus
                if (this.getWindow() != null) {
                    View v = this.getWindow().getCurrentFocus();
                    if (v == null) {
                        // The tag lets later taps reuse the helper EditText added before instead
                        // of adding another.
                        v = getWindow().getDecorView().findViewWithTag("keyboardTagView");
                        if (v == null) {
                            v = new EditText(this.getWindow().getContext());
                            v.setTag("keyboardTagView");
                            ((ViewGroup)(this.getWindow().getDecorView())).addView(v, 0, 0);
                        }
                        v.requestFocus();
                    }
                    InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Without the input method service there is nothing to hide, and the method
                    // ends here.
                    if (imm == null) return;
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                break;
        }
    }

    /**
     * Puts all four tabs back to their unselected images and hides all four panels; the tab cases
     * in onClickCallback rely on this before showing their own panel.
     */
    private void clearSelector() {
        mDataBinding.tvFilter.setBackgroundResource(R.drawable.lvjing2);
        mDataBinding.tvSticker.setBackgroundResource(R.drawable.tiezhi2);
        mDataBinding.tvBackground.setBackgroundResource(R.drawable.beijing2);
        mDataBinding.tvFont.setBackgroundResource(R.drawable.wenzi2);
        mDataBinding.rvFilter.setVisibility(View.GONE);
        mDataBinding.rvSticker.setVisibility(View.GONE);
        mDataBinding.backgroundPanel.setVisibility(View.GONE);
        mDataBinding.fontPanel.setVisibility(View.GONE);
    }

    /**
     * On denial the never flag is not read, so the same toast appears whether or not the user
     * chose not to be asked again.
     */
    private void checkPermissions() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        save();
                    }

                    @Override
                    public void onDenied(boolean never) {
                        ToastUtils.showShort(R.string.no_permission_no_save_img);
                    }
                }).request();
    }

    /**
     * Hides the sticker and text helper frames before capture so they do not appear in the saved
     * image; accept turns them back on.
     */
    private void save() {
        showDialog(getString(R.string.save_ing));
        mDataBinding.stickerView.setShowHelpToolFlag(false);
        mDataBinding.textStickerView.setShowHelpBox(false);
        // The keyboard is closed first so it does not cover the views being captured.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mDataBinding.ivWallpaper.getRootView().getWindowToken(), 0);
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void accept(Object o) {
                Bitmap bitmap = (Bitmap) o;
                // The dialog is closed and the help boxes shown again before the null check, so
                // both happen whether or not capture produced a bitmap.
                hideDialog();
                mDataBinding.stickerView.setShowHelpToolFlag(true);
                mDataBinding.textStickerView.setShowHelpBox(true);
                if (bitmap != null) {
                    saveImage(bitmap);
                } else {
                    ToastUtils.showLong(R.string.img_save_def);
                }
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                // capture after a short delay so the helper boxes are hidden first
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // Captures the whole container: background colour, margin border, photo,
                        // stickers and text together.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.wallpaperContainer);
                        emitter.onNext(bitmap);
                        timer.cancel();
                    }
                }, 500);
            }
        });
    }

    private void saveImage(Bitmap bitmap) {
        // save2Album returns null when saving fails, which chooses the failure toast.
        boolean saved = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null;
        ToastUtils.showShort(saved ? R.string.save_to_album : R.string.img_save_def);
    }

    /**
     * Builds the twelve filter entries. The filters array must hold at least twelve names, and
     * each entry's index is the filter number later passed to applyFilter. Only entry 0 starts
     * selected.
     */
    private void addFilterData() {
        mFilterBeanList.clear();
        String[] filterNames = getResources().getStringArray(R.array.filters);
        mFilterBeanList.add(new FilterBean(filterNames[0], R.drawable.filters1, true));
        mFilterBeanList.add(new FilterBean(filterNames[1], R.drawable.filters2, false));
        mFilterBeanList.add(new FilterBean(filterNames[2], R.drawable.filters3, false));
        mFilterBeanList.add(new FilterBean(filterNames[3], R.drawable.filters4, false));
        mFilterBeanList.add(new FilterBean(filterNames[4], R.drawable.filters5, false));
        mFilterBeanList.add(new FilterBean(filterNames[5], R.drawable.filters6, false));
        mFilterBeanList.add(new FilterBean(filterNames[6], R.drawable.filters7, false));
        mFilterBeanList.add(new FilterBean(filterNames[7], R.drawable.filters8, false));
        mFilterBeanList.add(new FilterBean(filterNames[8], R.drawable.filters9, false));
        mFilterBeanList.add(new FilterBean(filterNames[9], R.drawable.filters10, false));
        mFilterBeanList.add(new FilterBean(filterNames[10], R.drawable.filters11, false));
        mFilterBeanList.add(new FilterBean(filterNames[11], R.drawable.filters12, false));
        filterAdapter.setList(mFilterBeanList);
    }

    /**
     * Builds fourteen sticker entries, none pre-selected, since a sticker tap adds a sticker
     * rather than choosing a state.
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
     * Builds the eight background colours; the first is pre-selected to match mBackgroundPos 0.
     */
    private void getBackgroundColor() {
        backgroundColorBeans.clear();
        backgroundColorBeans.add(new BackgroundBean(Color.parseColor("#FFFFFF"), true));
        backgroundColorBeans.add(new BackgroundBean(Color.parseColor("#000000"), false));
        backgroundColorBeans.add(new BackgroundBean(Color.parseColor("#F38282"), false));
        backgroundColorBeans.add(new BackgroundBean(Color.parseColor("#F3D17C"), false));
        backgroundColorBeans.add(new BackgroundBean(Color.parseColor("#41A84B"), false));
        backgroundColorBeans.add(new BackgroundBean(Color.parseColor("#4F91C4"), false));
        backgroundColorBeans.add(new BackgroundBean(Color.parseColor("#A95AD6"), false));
        backgroundColorBeans.add(new BackgroundBean(Color.parseColor("#93EBC3"), false));
        bgColorAdapter.setList(backgroundColorBeans);
    }

    /**
     * Builds the same eight colours for text; the second entry is pre-selected to match mFontPos
     * 1.
     */
    private void getTextColor() {
        textColorBeans.clear();
        textColorBeans.add(new BackgroundBean(Color.parseColor("#FFFFFF"), false));
        textColorBeans.add(new BackgroundBean(Color.parseColor("#000000"), true));
        textColorBeans.add(new BackgroundBean(Color.parseColor("#F38282"), false));
        textColorBeans.add(new BackgroundBean(Color.parseColor("#F3D17C"), false));
        textColorBeans.add(new BackgroundBean(Color.parseColor("#41A84B"), false));
        textColorBeans.add(new BackgroundBean(Color.parseColor("#4F91C4"), false));
        textColorBeans.add(new BackgroundBean(Color.parseColor("#A95AD6"), false));
        textColorBeans.add(new BackgroundBean(Color.parseColor("#93EBC3"), false));
        textColorAdapter.setList(textColorBeans);
        // Gives the text sticker the pre-selected colour, so the view matches the highlighted
        // swatch before any tap.
        mDataBinding.textStickerView.setTextColor(textColorBeans.get(1).value);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Replacing mCurrentBitmap means later filters apply to the newly chosen photo.
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            mCurrentBitmap = ImageUtils.getBitmap(path);
            mDataBinding.ivWallpaper.setImageBitmap(mCurrentBitmap);
        }
    }

    /**
     * Handles the replace-photo dialog's buttons; any other view goes to the superclass handler.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                mDialogCharge.dismiss();
                break;
            case R.id.tvCharge:
                mDialogCharge.dismiss();
                // These static flags set up ChoosePhotoActivity before it is launched.
                ChoosePhotoActivity.isIcon = false;
                ChoosePhotoActivity.wallpaperAgain = true;
                startActivityForResult(new Intent(mContext, ChoosePhotoActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void showChargePhoto() {
        // Built again on each tap; the button listeners point back to this activity's onClick.
        mDialogCharge = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_charge_photo, null);
        StkTextView tvCancel = (StkTextView) inflate.findViewById(R.id.tvCancel);
        StkTextView tvCharge = (StkTextView) inflate.findViewById(R.id.tvCharge);
        tvCharge.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        mDialogCharge.setContentView(inflate);
        Window window = mDialogCharge.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog spans 90% of the screen width and sits at the bottom; for example, 1080 px
        // gives 972 px.
        params.width = (int) (metrics.widthPixels * 0.9);
        window.setAttributes(params);
        mDialogCharge.show();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Each branch unmarks the item at its stored position, marks the tapped item, stores the
        // new position, then refreshes the list.
        if (baseQuickAdapter instanceof FilterAdapter) {
            filterAdapter.getItem(mFilterPosition).selected = false;
            filterAdapter.getItem(i).selected = true;
            mFilterPosition = i;
            filterAdapter.notifyDataSetChanged();
            // Copied into a local so the anonymous callback below can read the tapped index.
            int position = i;
            if (position == 0) {
                // Index 0 means no filter: the photo is read again from photoPath and any filter
                // result is dropped.
                mCurrentBitmap = ImageUtils.getBitmap(photoPath);
                mFilterBitmap = null;
                mDataBinding.ivWallpaper.setImageBitmap(mCurrentBitmap);
            } else {
                showDialog(getString(com.valtaza.poster.R.string.handling));
                RxUtil.create(new RxUtil.Callback() {
                    @Override
                    public void accept(Object o) {
                        Bitmap bitmap = (Bitmap) o;
                        // The progress dialog is closed even if no bitmap was produced.
                        dismissDialog();
                        if (bitmap != null) {
                            mFilterBitmap = bitmap;
                            mDataBinding.ivWallpaper.setImageBitmap(mFilterBitmap);
                        }
                    }

                    @Override
                    public void doBackground(ObservableEmitter emitter) {
                        // The filter runs on a mutable ARGB_8888 copy, so mCurrentBitmap itself is
                        // never changed.
                        Bitmap origin = Bitmap.createBitmap(mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true));
                        // The filter number is the list index; for example, tapping the third
                        // entry applies filter 2 to the copy in place.
                        PhotoProcessing.applyFilter(origin, position);
                        emitter.onNext(origin);
                    }
                });
            }
        } else if (baseQuickAdapter instanceof StickerAdapter) {
            StickerAdapter adapter = ((StickerAdapter) baseQuickAdapter);
            adapter.getItem(mStickerPosition).selected = false;
            adapter.getItem(i).selected = true;
            mStickerPosition = i;
            adapter.notifyDataSetChanged();
            // Each tap decodes the resource again and adds a new sticker, so tapping one item
            // twice adds two stickers.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), adapter.getItem(i).resId);
            mDataBinding.stickerView.addBitmap(bitmap);
        } else if (baseQuickAdapter == bgColorAdapter) {
            bgColorAdapter.getItem(mBackgroundPos).selected = false;
            bgColorAdapter.getItem(i).selected = true;
            // The colour fills the container, which shows around the photo as the margin grows and
            // is part of the captured image.
            mDataBinding.wallpaperContainer.setBackgroundColor(bgColorAdapter.getItem(i).value);
            mBackgroundPos = i;
            bgColorAdapter.notifyDataSetChanged();
        } else if (baseQuickAdapter == textColorAdapter) {
            textColorAdapter.getItem(mFontPos).selected = false;
            textColorAdapter.getItem(i).selected = true;
            mFontPos = i;
            // Sets the text sticker's colour; stored text is unchanged.
            mDataBinding.textStickerView.setTextColor(textColorAdapter.getItem(i).value);
            textColorAdapter.notifyDataSetChanged();
        }
    }
}
