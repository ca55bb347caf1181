// Compile-only stand-in for the toast internals of an older, shrunk utilcode build (the served
// utilcodex keeps them private to ToastUtils): the default maker, the last toast and a maker's four
// side drawables (left, top, right, bottom), read only by DispatchRunnable's kind 2, which is not
// reached by any screen.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class ToastMaker {
    public static ToastMaker defaultMaker;
    public static WeakReference<AbsToast> weakToast;

    public Drawable[] icons = new Drawable[4];
}
