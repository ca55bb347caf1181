// Compile-only stand-in for the picture picker's base screen of another version, named only by
// DispatchRunnable's kind 8, which is not reached by any screen; no manifest entry.
package com.valtaza.picselect.activity;

public class BaseSelectActivity {
    public void dismissLoadingDialog() {
    }
}
