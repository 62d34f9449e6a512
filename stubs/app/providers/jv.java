// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package app.providers;

public class jv {
    public jv(com.google.android.gms.internal.ads.t0_2 factory, ov callback, com.google.android.gms.internal.ads.s0_2 engine) {
    }

    public jv(com.google.android.gms.internal.ads.t0_2 factory, com.google.android.gms.internal.ads.s0_2 engine, androidx.lifecycle.y_2 holder) {
    }
}
