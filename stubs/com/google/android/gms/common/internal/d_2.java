// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package com.google.android.gms.common.internal;

public class d_2 {
    public static void d(String message) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
