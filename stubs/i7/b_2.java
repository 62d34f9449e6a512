// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package i7;

public class b_2<T> implements a_2 {
    public b_2(T value) {
    }

    public static Object l0(a_2 wrapper) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
