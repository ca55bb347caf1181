// Compile-only stand-in for the toast internals of an older, shrunk utilcode build, called only by
// DispatchRunnable's kind 2, which is not reached by any screen.
package com.blankj.utilcode.util;

public class M_2 {
    public static void a(a_2 task) {
    }
}
