// Compile-only stand-in for the toast internals of an older, shrunk utilcode build (the served
// utilcodex names them otherwise): the default maker, the last toast and a maker's four side
// drawables, read only by DispatchRunnable's kind 2, which is not reached by any screen.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class U_2 {
    public static U_2 b;
    public static WeakReference<P_2> c;

    public Drawable[] a = new Drawable[4];
}
