// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package b6;

public class q_2 implements Runnable {
    public q_2(com.google.android.gms.internal.ads.s0_2 engine, String html) {
    }

    public void run() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
