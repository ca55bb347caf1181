// Compile-only stand-in for the toast internals of an older, shrunk utilcode build: a toast with its
// maker and view, used only by DispatchRunnable's kinds 2-4, which are not reached by any screen.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public class P_2 {
    public Toast a;
    public U_2 b;
    public View c;

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }
}
