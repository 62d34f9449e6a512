// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package app.providers;

import android.content.Context;

public class ad1 {
    public static Object a(Context context, String name, Object value) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
