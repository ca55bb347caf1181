// Compile-only stand-in for an ad SDK's log (ads: does nothing), named only by DispatchRunnable's
// kind 17, which is not reached by any screen.
package com.bytedance.msdk.adapter.ks.base.utils;

public class MediationApiLog {
    public static void i(String tag, String msg) {
    }
}
