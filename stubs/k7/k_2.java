// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package k7;

public class k_2 implements l_2 {
    public k_2(long durationUs, long startPosition) {
    }

    public long b() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public boolean e() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
