// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package j6;

public class c_2 implements Runnable {
    public c_2(m_2 request, int kind) {
    }

    public void run() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
