/*
 * Counts clicks on a native ad unit and logs a click event tagged with its position and unit id.
 * Load failures pass the error code to a suspended continuation.
 */
package ads;

import ad.position.AdPosition;
import ad.position.AdPrefs;
import ad.position.AdUtils;

import coroutine.ResultContinuation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdEventListener extends AdListener {
    public final ResultContinuation<Integer> continuation;
    public final AdLoadInfo loader;

    @Override
    public void onAdClicked() {
        AdPrefs.instance.setClickCount(AdPrefs.clickCount + 1);
        String str = "click_";
        AdPosition adPosition = this.loader.listener;
        // The event name is "click_", then the position name (or the text null when no position is
        // set), an underscore, and the id taken from the unit id.
        AdUtils.logEvent(str + (adPosition == null ? null : adPosition.name()) + '_' + AdUtils.extractAdUnitId(this.loader.unitId));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failure resumes the waiting continuation with the error's code.
        this.continuation.resume(error.getCode());
    }

    /**
     * Left empty because the native ad load listener stores the ad and resumes with 200.
     */
    @Override
    public void onAdLoaded() {
    }

    public AdEventListener(ResultContinuation<? super Integer> continuation, AdLoadInfo adLoadInfo) {
        this.continuation = (ResultContinuation<Integer>) continuation;
        this.loader = adLoadInfo;
    }
}
