// Compile-only stand-in for the toast internals of an older, shrunk utilcode build: a toast with its
// maker and view, used only by DispatchRunnable's kinds 2-4, which are not reached by any screen.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public class AbsToast {
    public Toast toast;
    public ToastMaker maker;
    public View toastView;

    public void cancel() {
    }

    public void processRtlIfNeed() {
    }

    public void show() {
    }
}
