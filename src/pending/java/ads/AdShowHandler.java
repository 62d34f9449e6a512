package ads;

import android.os.SystemClock;

import b6.i_2;

import ad.position.AdPosition;
import ad.position.AdPrefs;
import ad.position.AdUtils;

import mc.o_2;

import r7.o8_2;

public final class AdShowHandler extends i_2 {
    public final AdInfo slot;
    public final AdPosition ad;
    public final xc.a_2<o_2> callback;

    @Override
    public void a() {
        AdPrefs.instance.setClickCount(AdPrefs.clickCount + 1);
        AdUtils.logEvent(o8_2.n("click_", ad.name()));
    }

    @Override
    public void b() {
        // The callback is optional and is invoked only when one was given.
        xc.a_2<o_2> callback = this.callback;
        if (callback != null) {
            callback.c();
        }
    }

    @Override
    public void c() {
        SystemClock.elapsedRealtime();
        AdPrefs.instance.setDisplayCount(AdPrefs.displayCount + 1);
        AdPosition adPosition = ad;
        // The next ad starts loading right after a successful show only for positions flagged
        // reloadAfterShow.
        if (adPosition.reloadAfterShow) {
            adPosition.loadAd();
        }
        com.blankj.utilcode.util.d_2.a("show succeed --- id: " + slot.unitId + " priority: " + slot.adType);
        AdUtils.logEvent(o8_2.n("show_", ad.name()));
    }

    public AdShowHandler(AdPosition adPosition, AdInfo adInfo, xc.a_2<o_2> callback) {
        this.ad = adPosition;
        this.slot = adInfo;
        this.callback = callback;
    }
}
