package ads;

import ad.position.AdPosition;
import ad.position.AdPrefs;
import ad.position.AdUtils;

import gd.j_2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdEventListener extends AdListener {
    public final j_2<Integer> continuation;
    public final AdLoadInfo loader;

    @Override
    public void onAdClicked() {
        AdPrefs.instance.setClickCount(AdPrefs.clickCount + 1);
        String str = "click_";
        AdPosition adPosition = this.loader.listener;
        // The event name is "click_", the position name, "_" and the extracted unit id; a null
        // listener puts "null" in the name.
        AdUtils.logEvent(str + (adPosition == null ? null : adPosition.name()) + '_' + AdUtils.extractAdUnitId(this.loader.unitId));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failure resumes the waiting continuation with the error's u code.
        this.continuation.o(Integer.valueOf(error.getCode()));
    }

    @Override
    public void onAdLoaded() {
    }

    public AdEventListener(j_2<? super Integer> continuation, AdLoadInfo adLoadInfo) {
        this.continuation = (j_2<Integer>) continuation;
        this.loader = adLoadInfo;
    }
}
