package ads;

import gd.j_2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public final class AdLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public final j_2<Integer> continuation;
    public final AdInfo slot;

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failure resumes the continuation with the error's u code, and success resumes it with
        // 200.
        this.continuation.o(Integer.valueOf(error.getCode()));
    }

    @Override
    public void onAdLoaded(AdManagerInterstitialAd obj) {
        AdManagerInterstitialAd ad = obj;
        // The ad is stored before resuming, so the resumed code finds slot.loadedAd set.
        this.slot.loadedAd = ad;
        this.continuation.o(200);
    }

    public AdLoadCallback(AdInfo adInfo, j_2<? super Integer> continuation) {
        this.slot = adInfo;
        this.continuation = (j_2<Integer>) continuation;
    }
}
