// Compile-only stand-in for Google Mobile Ads' AdLoadCallback under the name the app's code uses, used only by the
// unreached copy app/ads/CallbackForwarder.java; only the members that copy uses.
package b2;

import com.google.android.gms.ads.LoadAdError;

public abstract class f_2 {
    /**
     * Both callbacks are abstract here, unlike AdLoadCallback, whose callbacks have empty bodies.
     */
    public abstract void c(Object ad);

    public abstract void b(LoadAdError error);
}
