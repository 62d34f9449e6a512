package ads;

import gd.j_2;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final j_2<Integer> continuation;
    public final AdLoadInfo loader;

    public AdLoadListener(AdLoadInfo adLoadInfo, j_2<? super Integer> continuation) {
        this.loader = adLoadInfo;
        this.continuation = (j_2<Integer>) continuation;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // The ad is stored before resuming with 200, so the resumed code finds loader.loadedAd
        // set.
        this.loader.loadedAd = ad;
        this.continuation.o(200);
    }
}
