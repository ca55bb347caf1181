// Compile-only stand-in for the app accessor of an older, shrunk utilcode build (the served
// utilcodex's Utils.getApp), called only by DispatchRunnable's kind 2, which is not reached by any screen.
package com.blankj.utilcode.util;

import android.app.Application;

public class i_2 {
    public static Application o() {
        return Utils.getApp();
    }
}
