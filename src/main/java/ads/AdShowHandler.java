/*
 * Follows one shown full-screen ad for a position. Showing it raises the display count, may start
 * loading the next ad and logs success. A click raises the click count and logs an event, and
 * dismissal runs an optional callback.
 */
package ads;

import android.os.SystemClock;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.blankj.utilcode.util.LogUtils;

import ad.position.AdPosition;
import ad.position.AdPrefs;
import ad.position.AdUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import r7.o8_2;

public final class AdShowHandler extends FullScreenContentCallback {
    public final AdInfo slot;
    public final AdPosition ad;
    public final Function0<Unit> callback;

    @Override
    public void onAdClicked() {
        AdPrefs.instance.setClickCount(AdPrefs.clickCount + 1);
        AdUtils.logEvent(o8_2.n("click_", ad.name()));
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Function0<Unit> callback = this.callback;
        // A null callback means the caller wants no dismissal hook, so dismissal does nothing.
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        SystemClock.elapsedRealtime();
        AdPrefs.instance.setDisplayCount(AdPrefs.displayCount + 1);
        AdPosition adPosition = ad;
        // Only positions with this flag start a new load, and that load starts as soon as the
        // current ad is on screen.
        if (adPosition.reloadAfterShow) {
            adPosition.loadAd();
        }
        LogUtils.d("show succeed --- id: " + slot.unitId + " priority: " + slot.adType);
        // The event name is "show_" joined with the position name, matching the "click_" event
        // logged on clicks.
        AdUtils.logEvent(o8_2.n("show_", ad.name()));
    }

    public AdShowHandler(AdPosition adPosition, AdInfo adInfo, Function0<Unit> callback) {
        this.ad = adPosition;
        this.slot = adInfo;
        this.callback = callback;
    }
}
