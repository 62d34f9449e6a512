package app.ad.callback;

import android.os.SystemClock;

import ads.EventTracker;

import ad.position.AdPrefs;
import ad.position.AdPosition;
import ad.position.AdUtils;

import com.blankj.utilcode.util.d_2;

import core.KotlinUnit;

import app.dorrero.function.ZeroArgFunction;

/**
 * 处理广告事件
 */
public final class AdEventListener extends EventTracker {

    public final AdPosition ad;

    public final NativeAdSlot slot;

    public final ZeroArgFunction<KotlinUnit> callback;

    /**
     * Listens to one shown ad for one position and slot. The callback may be null and runs only
     * when the ad is dismissed.
     */
    public AdEventListener(AdPosition ad, NativeAdSlot slot, ZeroArgFunction<KotlinUnit> callback) {
        this.ad = ad;
        this.slot = slot;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        AdPrefs.Companion.setClickCount(AdPrefs.clickCount + 1);
        // The event name is click_, then the position name, an underscore, and the unit id
        // extracted from slot.unitId.
        String event = "click_" + ad.name() + "_" + AdUtils.extractAdUnitId(slot.unitId);
        AdUtils.logEvent(event);
    }

    @Override
    public void onAdDismissed() {
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onAdShown() {
        SystemClock.elapsedRealtime();
        AdPrefs.Companion.setDisplayCount(AdPrefs.displayCount + 1);

        // Positions with reloadAfterShow start loading their next ad as soon as this one is shown.
        if (ad.reloadAfterShow) {
            ad.loadAd();
        }
        d_2.a("show succeed --- id: " + slot.unitId + " priority: " + slot.priority);
        String event = "show_" + ad.name() + "_" + AdUtils.extractAdUnitId(slot.unitId);
        AdUtils.logEvent(event);
    }
}
