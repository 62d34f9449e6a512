// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/CallbackForwarder.java; only the members that copy uses.
package app.ads;

public abstract class v_2 {
    public abstract void notifyComplete();

    public abstract void notifyResult(d2_2 error);
}
