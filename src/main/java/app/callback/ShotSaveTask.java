/*
 * Saves the static ShotResultActivity.shotResultBitmap as a PNG under DCIM, in a folder named
 * after the app package, then tells the user whether it worked. doBackground emits a File, and
 * accept receives it, closes the activity's dialog and toasts one of two strings depending on
 * whether that file exists. Below Android Q the file is written directly, which needs the storage
 * write permission. From Q on, the image goes through a MediaStore insert that is marked pending
 * while its bytes are written.
 */
package app.callback;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.R;
import flc.ast.activity.ShotResultActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.RxUtil;

public final class ShotSaveTask implements RxUtil.Callback<File>
{
    public final ShotResultActivity activity;

    public ShotSaveTask(ShotResultActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void doBackground(ObservableEmitter<File> emitter)
    {
        File dstFile = null;
        // 将图片保存
        Bitmap bitmap = ShotResultActivity.shotResultBitmap;
        // PNG is lossless, so Bitmap.compress ignores this quality; it still appears in the file
        // name.
        int quality = 100;
        String path = "";
        if (TextUtils.isEmpty(path))
        {
            path = Utils.getApp().getPackageName();
        }
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        // Only JPEG is renamed to JPG; PNG keeps its enum name, so the extension here is PNG.
        String extName = format.equals(Bitmap.CompressFormat.JPEG) ? "JPG" : format.name();
        // A name looks like <current millis>_100.PNG, so the millisecond timestamp keeps
        // successive saves apart.
        String fileName = System.currentTimeMillis() + "_" + quality + "." + extName;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
        {
            // Without the permission nothing is written and dstFile stays null, which ends in the
            // failure toast.
            if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE"))
            {
                Log.e("ImageUtils", "save to album need storage permission");
            }
            else
            {
                File parentFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                File file = new File(parentFile, path + "/" + fileName);
                if (ImageUtils.save(bitmap, file, format))
                {
                    // notify system the image has change
                    dstFile = file;
                    if (file.exists())
                    {
                        // The media-scanner broadcast lets gallery apps see a file that was
                        // written straight into DCIM.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.parse("file://" + file.getAbsolutePath()));
                        Utils.getApp().sendBroadcast(intent);
                    }
                }
            }
        }
        else
        {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
            String externalState = Environment.getExternalStorageState();
            Uri contentUri;
            // A mounted external volume gets the external images collection; otherwise the row
            // goes to the internal one.
            if (externalState.equals(Environment.MEDIA_MOUNTED))
            {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            else
            {
                contentUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            }
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + path);
            // Marking the row pending keeps other apps from seeing a half-written image until the
            // flag is cleared after compress.
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);
            Uri uri = Utils.getApp().getContentResolver().insert(contentUri, values);
            if (uri != null)
            {
                OutputStream os = null;
                try
                {
                    os = Utils.getApp().getContentResolver().openOutputStream(uri);
                    bitmap.compress(format, quality, os);
                    values.clear();
                    values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
                    Utils.getApp().getContentResolver().update(uri, values, null, null);

                    dstFile = UriUtils.uri2File(uri);
                }
                catch (Exception e)
                {
                    // Deleting the inserted row on any failure keeps an empty, still-pending entry
                    // from remaining in MediaStore, and dstFile then stays null because it is
                    // assigned last.
                    Utils.getApp().getContentResolver().delete(uri, null, null);
                    e.printStackTrace();
                }
                finally
                {
                    // The stream is closed whether or not the write succeeded; a failure to close
                    // is only printed.
                    if (os != null)
                    {
                        try
                        {
                            os.close();
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // RxJava refuses null, so a failure is handed on as a file that does not exist.
        emitter.onNext(dstFile != null ? dstFile : new File(""));
    }

    @Override
    public final void accept(File data)
    {
        // 保存完成后，关闭对话框，并给出提示
        this.activity.dismissDialog();
        ToastUtils.showShort(data.exists() ? R.string.shot_photo_save : R.string.img_save_def);
    }
}
