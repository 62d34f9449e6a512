// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package app.providers;

public class y30 {
    public static void e(String message, Throwable error) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static void d(String message) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static void h(String message, Throwable error) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static void b(String message) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
