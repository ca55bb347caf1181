// Compile-only stand-in for DiscreteScrollView (not served here), named only by DispatchRunnable's
// kind 10, which is not reached by any screen.
package com.yarolegovich.discretescrollview;

public class DiscreteScrollView {
    public void b() {
    }
}
