// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package com.google.android.gms.internal.ads;

public class o1_2 {
    public Object e;
    public Object f;

    public Object c() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public void f(Throwable error, String where) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
