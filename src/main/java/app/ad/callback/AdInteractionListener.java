/*
 * AdListener for an InterstitialAdSlot. A load failure resumes the waiting continuation with its
 * error code. A click increments the click counter and logs a click event.
 */
package app.ad.callback;

import ad.position.AdPrefs;
import ad.position.AdUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import coroutine.ResultContinuation;

/**
 * Passes load failures to the continuation and logs ad clicks.
 */
public final class AdInteractionListener extends AdListener {

    public final ResultContinuation<Integer> continuation;
    public final InterstitialAdSlot slot;

    @SuppressWarnings("unchecked")
    public AdInteractionListener(ResultContinuation<? super Integer> continuation, InterstitialAdSlot slot) {
        // The listener only resumes with Integer error codes, so the cast never makes it pass
        // another type.
        this.continuation = (ResultContinuation<Integer>) continuation;
        this.slot = slot;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adapterError) {
        // The waiter gets the numeric LoadAdError code, not an exception.
        continuation.resume(adapterError.getCode());
    }

    @Override
    public void onAdClicked() {
        AdPrefs.instance.setClickCount(AdPrefs.clickCount + 1);
        // With no listener on the slot, the concatenation writes the text null, giving an event
        // like click_null_ followed by the unit id.
        String adPositionName = slot.listener != null ? slot.listener.name() : null;
        String event = "click_" + adPositionName + '_' +
                AdUtils.extractAdUnitId(slot.unitId);
        AdUtils.logEvent(event);
    }
}
