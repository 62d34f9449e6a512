// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package app.providers;

public class kv implements Runnable {
    public kv(com.google.android.gms.internal.ads.t0_2 factory, ov callback, com.google.android.gms.internal.ads.s0_2 engine) {
    }

    public void run() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
