// Compile-only stand-in for the camera kit's recording screen of another version, with only the
// members DispatchRunnable's kind 1 touches; not reached by any screen, no manifest entry.
package com.valtaza.camera.kit.filter;

import android.os.Handler;

import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;

public class CameraActivity {
    public int mRecordTime;
    public ActivityCkCameraBinding mDataBinding;
    public Handler mHandler;
    public Runnable mUpdateRecordTimeTask;
}
