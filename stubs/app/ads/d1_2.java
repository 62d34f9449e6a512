// Compile-only stand-in for the Google Mobile Ads SDK's IMuteThisAdListener under the name the app's code uses, used only by the
// unreached copy app/ads/MuteThisAdListenerProxy.java; only the members that copy uses.
package app.ads;

public interface d1_2 {
    void onMuteThisAd();
}
