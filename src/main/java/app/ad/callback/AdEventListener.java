/*
 * Reacts to full-screen ad events for one AdPosition and NativeAdSlot pair. It bumps the click and
 * display counters in AdPrefs and logs analytics events named from the position name and the
 * extracted unit id. On dismissal it runs the optional callback. On show it can start loading the
 * next ad for the position when reloadAfterShow is set.
 */
package app.ad.callback;

import android.os.SystemClock;

import com.google.android.gms.ads.FullScreenContentCallback;

import ad.position.AdPrefs;
import ad.position.AdPosition;
import ad.position.AdUtils;

import com.blankj.utilcode.util.LogUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * 处理广告事件
 */
public final class AdEventListener extends FullScreenContentCallback {

    public final AdPosition ad;

    public final NativeAdSlot slot;

    public final Function0<Unit> callback;

    public AdEventListener(AdPosition ad, NativeAdSlot slot, Function0<Unit> callback) {
        this.ad = ad;
        this.slot = slot;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        // The count is read from the static AdPrefs.clickCount and written back through the shared
        // instance, so each click adds one to it.
        AdPrefs.instance.setClickCount(AdPrefs.clickCount + 1);
        String event = "click_" + ad.name() + "_" + AdUtils.extractAdUnitId(slot.unitId);
        AdUtils.logEvent(event);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A null callback is allowed, and dismissal then does nothing else.
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        SystemClock.elapsedRealtime();
        AdPrefs.instance.setDisplayCount(AdPrefs.displayCount + 1);

        // The position's next load starts as soon as this ad is on screen.
        if (ad.reloadAfterShow) {
            ad.loadAd();
        }
        LogUtils.d("show succeed --- id: " + slot.unitId + " priority: " + slot.adType);
        String event = "show_" + ad.name() + "_" + AdUtils.extractAdUnitId(slot.unitId);
        AdUtils.logEvent(event);
    }
}
