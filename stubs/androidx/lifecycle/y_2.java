// Compile-only stand-in for an merged Google Mobile Ads lambda holder (not an androidx class) under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package androidx.lifecycle;

public class y_2 {
    public y_2(int kind) {
    }

    public void d(app.providers.jv handler) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
