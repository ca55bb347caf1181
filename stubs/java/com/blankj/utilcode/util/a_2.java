// Compile-only stand-in for the toast internals of an older, shrunk utilcode build, made only by
// DispatchRunnable's kind 2, which is not reached by any screen.
package com.blankj.utilcode.util;

public class a_2 {
    public a_2(int kind) {
    }
}
