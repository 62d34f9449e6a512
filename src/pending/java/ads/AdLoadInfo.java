package ads;

import com.android.lib.ad.conf.IdInfo;

import ad.position.AdUnitInfo;

/**
 * loadedAd stays null until AdLoadListener stores an ad on success.
 */
public final class AdLoadInfo extends AdUnitInfo {
    public o6.b_2 loadedAd;

    public AdLoadInfo(IdInfo idInfo) {
        super(idInfo.getId(), idInfo.getPriority(), idInfo.getPlatform());
    }
}
