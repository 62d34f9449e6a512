/*
 * Bridges the interstitial load callback to a suspended continuation, so a caller can wait for one
 * load attempt and get back a numeric result.
 */
package ads;

import coroutine.ResultContinuation;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public final class AdLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public final ResultContinuation<Integer> continuation;
    public final AdInfo slot;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failure resumes the continuation with the error's code, and success resumes it with
        // 200.
        this.continuation.resume(error.getCode());
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd obj) {
        AdManagerInterstitialAd ad = obj;
        // The ad is stored before resuming, so code that continues after the resume can read it
        // from the record.
        this.slot.loadedAd = ad;
        this.continuation.resume(200);
    }

    /**
     * An unchecked cast narrows the wildcard continuation so it can be resumed with Integer codes.
     */
    public AdLoadCallback(AdInfo adInfo, ResultContinuation<? super Integer> continuation) {
        this.slot = adInfo;
        this.continuation = (ResultContinuation<Integer>) continuation;
    }
}
