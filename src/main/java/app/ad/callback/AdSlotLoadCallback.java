/*
 * Load callback that stores a loaded InterstitialAd in its NativeAdSlot. It resumes the waiting
 * continuation with a status: 200 on success, or the ad error code on failure.
 */
package app.ad.callback;

import com.google.android.gms.ads.LoadAdError;

import coroutine.ResultContinuation;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * 广告位储存的加载回调
 */
public final class AdSlotLoadCallback extends InterstitialAdLoadCallback {

    public final NativeAdSlot slot;
    public final ResultContinuation<Integer> continuation;

    @SuppressWarnings("unchecked")
    public AdSlotLoadCallback(NativeAdSlot slot, ResultContinuation<? super Integer> continuation) {
        this.slot = slot;
        this.continuation = (ResultContinuation<Integer>) continuation;
    }

    @Override
    public void onAdLoaded(InterstitialAd loaded) {
        // The ad is stored before resuming, so code that runs after the continuation finds slot.ad
        // already set.
        slot.ad = loaded;
        continuation.resume(200);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        continuation.resume(adError.getCode());
    }
}
