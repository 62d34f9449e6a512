/*
 * Native-ad load listener that puts the loaded NativeAd into its InterstitialAdSlot. It then
 * resumes the waiting continuation with 200, the same success code AdSlotLoadCallback uses.
 */
package app.ad.callback;

import coroutine.ResultContinuation;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * 广告位储存的加载监听器
 */
public final class InterstitialLoadListener implements NativeAd.OnNativeAdLoadedListener {

    public final InterstitialAdSlot slot;
    public final ResultContinuation<Integer> continuation;

    @SuppressWarnings("unchecked")
    public InterstitialLoadListener(InterstitialAdSlot slot, ResultContinuation<? super Integer> continuation) {
        this.slot = slot;
        this.continuation = (ResultContinuation<Integer>) continuation;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd interstitialAd) {
        // Stored before resuming, so whatever continues after the continuation can read slot.ad.
        slot.ad = interstitialAd;
        continuation.resume(200);
    }
}
