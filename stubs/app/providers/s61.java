// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package app.providers;

public class s61 extends Exception {
    public s61(Throwable cause) {
        super(cause);
    }
}
