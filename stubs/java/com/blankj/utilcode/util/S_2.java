// Compile-only stand-in for the toast internals of an older, shrunk utilcode build: a window toast,
// made only by DispatchRunnable's kind 2, which is not reached by any screen.
package com.blankj.utilcode.util;

public class S_2 extends P_2 {
    public S_2(int windowType) {
    }

    public S_2(U_2 maker, int windowType) {
        b = maker;
    }
}
