package app.ad.callback;

import com.android.lib.ad.conf.IdInfo;

import ad.position.AdUnitInfo;

import loading.LoadedAd;

/**
 * 保存已加载的广告
 */
public final class NativeAdSlot extends AdUnitInfo {

    /**
     * Null until a load succeeds and AdSlotLoadCallback stores the ad.
     */
    public LoadedAd ad;

    public NativeAdSlot(IdInfo idInfo) {
        super(idInfo.getId(), idInfo.getPriority(), idInfo.getPlatform());
    }
}
