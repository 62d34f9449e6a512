/*
 * Ad unit record built from an IdInfo's id, priority and platform, which also holds the NativeAd
 * once it has loaded.
 */
package app.ad.callback;

import com.android.lib.ad.conf.IdInfo;

import ad.position.AdUnitInfo;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * 保存已加载的广告
 */
public final class InterstitialAdSlot extends AdUnitInfo {

    public InterstitialAdSlot(IdInfo idInfo) {
        super(idInfo.getId(), idInfo.getPriority(), idInfo.getPlatform());
    }

    /**
     * Stays null until a loaded ad is assigned, as InterstitialLoadListener does.
     */
    public NativeAd ad;
}
