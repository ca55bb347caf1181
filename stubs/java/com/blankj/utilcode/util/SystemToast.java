// Compile-only stand-in for the toast internals of an older, shrunk utilcode build: a system toast,
// made only by DispatchRunnable's kind 2, which is not reached by any screen.
package com.blankj.utilcode.util;

public class SystemToast extends AbsToast {
    public SystemToast(ToastMaker maker) {
        this.maker = maker;
    }
}
