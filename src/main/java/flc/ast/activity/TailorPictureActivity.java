/*
 * Lets the user position an image inside ClipImageView and, on confirm, crops the part under the
 * clip border on a background thread. The source comes from the static selectPictureUrl, loaded
 * through Glide when isIcon is set and decoded directly otherwise. IconAgain decides the outcome:
 * the crop is either saved to the album with its path returned to the caller as a result, or
 * handed to MadeIconActivity through its static field. These statics are read on startup and
 * confirm, so they are set before this activity starts.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTailorPictureBinding;
import flc.ast.view.ClipImageView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import luby.bole.wallpaper.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class TailorPictureActivity extends BaseAc<ActivityTailorPictureBinding> {

    /**
     * Source of the image to crop; the non-icon branch passes it to decodeFile, so there it must
     * be a local file path.
     */
    public static String selectPictureUrl;
    /**
     * When true the crop is returned to the calling activity instead of opening MadeIconActivity.
     */
    public static boolean IconAgain;
    //图片是icon
    public static boolean isIcon;

    @Override
    public int onCreate() {
        return R.layout.activity_tailor_picture;
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).setColor(Color.parseColor("#91000000")).init();

        if (isIcon) {
            Glide.with(this).load(selectPictureUrl).into(mDataBinding.clipImageView);
        } else {
            // decodeFile returns null for an unreadable path, which leaves the clip view without
            // an image.
            Bitmap bitmap = BitmapFactory.decodeFile(selectPictureUrl);
            mDataBinding.clipImageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void initData() {
        mDataBinding.tvTailorPictureCancel.setOnClickListener(this);
        mDataBinding.tvTailorPictureConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel finishes at once here; any other click goes through the inherited handling.
        if (v.getId() == R.id.tvTailorPictureCancel) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvTailorPictureConfirm) {
            showDialog(getString(com.valtaza.poster.R.string.loading));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter e) {
                    ClipImageView clipImageView = mDataBinding.clipImageView;
                    Drawable drawable = clipImageView.getDrawable();
                    // The crop reads pixels straight from the drawable's bitmap, so this path
                    // relies on the drawable being a BitmapDrawable.
                    Bitmap source = ((BitmapDrawable) drawable).getBitmap();
                    float[] values = new float[9];
                    clipImageView.mMatrix.getValues(values);
                    // scale from source bitmap pixels to displayed pixels
                    float scale = values[Matrix.MSCALE_X] * drawable.getIntrinsicWidth() / source.getWidth();
                    float transX = values[Matrix.MTRANS_X];
                    float transY = values[Matrix.MTRANS_Y];
                    // Maps the clip border's top-left from view coordinates back into bitmap
                    // pixels by undoing translation and scale; with scale 2, transX -100 and
                    // border left 50, cropX is (100 + 50) / 2 = 75, and negative results are
                    // clamped to 0.
                    float cropX = Math.max(0.0F, (-transX + clipImageView.mClipBorder.left) / scale);
                    float cropY = Math.max(0.0F, (-transY + clipImageView.mClipBorder.top) / scale);
                    // A 400-pixel-wide border at scale 2 covers 200 source pixels.
                    float cropWidth = clipImageView.mClipBorder.width() / scale;
                    float cropHeight = clipImageView.mClipBorder.height() / scale;
                    int maxOutputWidth = clipImageView.mMaxOutputWidth;
                    Matrix matrix = null;
                    // shrink the result when it is wider than the allowed output width
                    if (maxOutputWidth > 0 && cropWidth > maxOutputWidth) {
                        // With mMaxOutputWidth 100 and cropWidth 200 this gives 0.5, halving both
                        // dimensions so the aspect ratio is kept.
                        float outputScale = maxOutputWidth / cropWidth;
                        matrix = new Matrix();
                        matrix.setScale(outputScale, outputScale);
                    }
                    // A null matrix keeps the crop at source resolution; the int casts truncate
                    // fractional offsets and sizes.
                    Bitmap bitmap = Bitmap.createBitmap(source, (int) cropX, (int) cropY, (int) cropWidth, (int) cropHeight, matrix, false);
                    e.onNext(bitmap);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    dismissDialog();
                    // A null bitmap only dismisses the dialog, with no message shown.
                    if (bitmap != null) {
                        if (IconAgain) {
                            Intent intent = new Intent();
                            // Written as JPEG at quality 100; a null file means the write failed,
                            // and the caller then receives no result.
                            File file = ImageUtils.save2Album(bitmap, "/LZJAlbum", Bitmap.CompressFormat.JPEG, 100, false);
                            if (file == null) {
                                ToastUtils.showShort(R.string.img_save_def);
                                return;
                            }
                            String path = file.getPath();
                            intent.putExtra("path", path);
                            setResult(Activity.RESULT_OK, intent);
                            // Leaving after setResult delivers RESULT_OK with the saved path under
                            // the "path" extra.
                            onBackPressed();
                        } else {
                            Intent intent = new Intent(mContext, MadeIconActivity.class);
                            MadeIconActivity.sBitmap = bitmap;
                            startActivity(intent);
                        }
                    }
                }
            });
        }
    }
}
