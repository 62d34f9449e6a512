// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package com.google.android.gms.internal.ads;

public class f3_2 {
    public static void c(String tag, String message, Throwable error) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
