// Stand-in for the stark common library's permission helper (not served by any registry): maps its
// permission names to Android's and hands the request on to utilcodex PermissionUtils.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class StkPermissionHelper {
    private final List<String> mPermissions = new ArrayList<>();
    private ACallback mCallback;

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied(boolean onceDenied) {
        }
    }

    public static StkPermissionHelper permission(String... permissions) {
        StkPermissionHelper helper = new StkPermissionHelper();
        for (String permission : permissions) {
            if ("stark.permission.ACCESS_IMAGE_VIDEO".equals(permission)) {
                if (Build.VERSION.SDK_INT >= 33) {
                    helper.mPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                    helper.mPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    helper.mPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    helper.mPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            } else {
                helper.mPermissions.add(permission);
            }
        }
        return helper;
    }

    /** The reason shown to the user; PermissionUtils shows the system dialog only. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        PermissionUtils.permission(mPermissions.toArray(new String[0]))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        if (mCallback != null) mCallback.onGranted();
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        if (mCallback != null) mCallback.onDenied(deniedForever.isEmpty());
                    }
                })
                .request();
    }
}
