// Stand-in for the downloader library (not served by any registry): a task fetches its url over HTTP
// on a background thread and reports start, progress, completion (the saved picture's Uri) and
// failure on the main thread. saveToPublic(true) saves into the public Pictures collection: through
// the MediaStore from Android 10 on (a content Uri), before that as a file in the public Pictures
// folder that the media scanner indexes (a file Uri). Otherwise it saves into the app's own Pictures
// folder.
package com.valtaza.downloader;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {

    public interface ICallback {
        void onStart(int sectionIndex);

        void onProgress(long curLen, long totalLen, int progress);

        void onComplete(@NonNull Uri uri);

        void onFail(FailCause failCause);
    }

    public static Task newTask(Context context) {
        return new Task(context);
    }

    public static class Task {
        private final Context mContext;
        private final Handler mMainHandler = new Handler(Looper.getMainLooper());
        private String mUrl;
        private boolean mSaveToPublic;
        private String mFileName;

        private Task(Context context) {
            mContext = context.getApplicationContext();
        }

        public Task url(String url) {
            mUrl = url;
            return this;
        }

        public Task saveToPublic(boolean saveToPublic) {
            mSaveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            mFileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            new Thread(() -> run(callback), "Downloader").start();
        }

        private void run(ICallback callback) {
            mMainHandler.post(() -> callback.onStart(0));
            ContentResolver resolver = mContext.getContentResolver();
            HttpURLConnection connection = null;
            Uri uri = null;
            File file = null;
            try {
                connection = (HttpURLConnection) new URL(mUrl).openConnection();
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code + " for " + mUrl);
                }
                OutputStream out;
                if (mSaveToPublic && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(mFileName).toLowerCase());
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, mFileName);
                    values.put(MediaStore.Images.Media.MIME_TYPE, mimeType != null ? mimeType : connection.getContentType());
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri == null) throw new IOException("MediaStore refused " + mFileName);
                    out = resolver.openOutputStream(uri);
                } else {
                    File dir = mSaveToPublic
                            ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            : mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                    file = new File(dir, mFileName);
                    out = new FileOutputStream(file);
                }
                long total = connection.getContentLength();
                long current = 0;
                try (InputStream in = connection.getInputStream(); OutputStream o = out) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        o.write(buffer, 0, n);
                        current += n;
                        long cur = current;
                        int progress = total > 0 ? (int) (cur * 100 / total) : 0;
                        mMainHandler.post(() -> callback.onProgress(cur, total, progress));
                    }
                }
                if (file != null) {
                    if (mSaveToPublic) {
                        MediaScannerConnection.scanFile(mContext, new String[]{file.getPath()}, null, null);
                    }
                    uri = Uri.fromFile(file);
                }
                Uri saved = uri;
                mMainHandler.post(() -> callback.onComplete(saved));
            } catch (Exception e) {
                if (uri != null) resolver.delete(uri, null, null);
                if (file != null) file.delete();
                mMainHandler.post(() -> callback.onFail(new FailCause(e)));
            } finally {
                if (connection != null) connection.disconnect();
            }
        }
    }
}
