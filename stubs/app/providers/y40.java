// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package app.providers;

import java.io.IOException;

public class y40 {
    public void c(String event, IOException error) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public void f(String event, IOException error) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
