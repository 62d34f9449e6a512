/*
 * Ad unit record built from an IdInfo's id, priority and platform, holding the InterstitialAd that
 * AdSlotLoadCallback stores after a successful load.
 */
package app.ad.callback;

import com.android.lib.ad.conf.IdInfo;

import ad.position.AdUnitInfo;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * 保存已加载的广告
 */
public final class NativeAdSlot extends AdUnitInfo {

    /**
     * Null until a load succeeds.
     */
    public InterstitialAd ad;

    public NativeAdSlot(IdInfo idInfo) {
        super(idInfo.getId(), idInfo.getPriority(), idInfo.getPlatform());
    }
}
