// Compile-only stand-in for the camera kit's screen binding of another version (the record time
// text), named only by DispatchRunnable's kind 1, which is not reached by any screen.
package com.valtaza.camera.kit.databinding;

import android.widget.TextView;

public class ActivityCkCameraBinding {
    public TextView tvRecordTime;
}
