/*
 * Receives a loaded native ad, stores it on its unit record and then resumes the waiting
 * continuation with 200, the same success code the interstitial callback uses.
 */
package ads;

import coroutine.ResultContinuation;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final ResultContinuation<Integer> continuation;
    public final AdLoadInfo loader;

    public AdLoadListener(AdLoadInfo adLoadInfo, ResultContinuation<? super Integer> continuation) {
        this.loader = adLoadInfo;
        this.continuation = (ResultContinuation<Integer>) continuation;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        this.loader.loadedAd = ad;
        this.continuation.resume(200);
    }
}
