// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package com.google.android.gms.internal.ads;

public class b1_2 {
    public static Reporter d(Object first, Object second) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static class Reporter {
        public void b(Throwable error, String where) {
            throw new UnsupportedOperationException("compile-only stand-in");
        }
    }
}
