// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/CallbackForwarder.java and app/ads/TaskRunnable.java; only the members that copy uses.
package app.ads;

import com.google.android.gms.ads.LoadAdError;

public class d2_2 {
    public LoadAdError y() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
