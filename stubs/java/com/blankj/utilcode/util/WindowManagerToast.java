// Compile-only stand-in for the toast internals of an older, shrunk utilcode build: a window toast,
// made only by DispatchRunnable's kind 2, which is not reached by any screen.
package com.blankj.utilcode.util;

public class WindowManagerToast extends AbsToast {
    public WindowManagerToast(int windowType) {
    }

    public WindowManagerToast(ToastMaker maker, int windowType) {
        this.maker = maker;
    }
}
