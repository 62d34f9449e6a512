// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package i6;

import android.app.Activity;

public class l_2 {
    public Owner b;

    public static class Owner {
        public Activity t;
    }
}
