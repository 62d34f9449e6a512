package ads;

import com.android.lib.ad.conf.IdInfo;

import ad.position.AdUnitInfo;

/**
 * loadedAd stays null until AdLoadCallback stores an ad on success.
 */
public final class AdInfo extends AdUnitInfo {
    public c6.c_2 loadedAd;

    public AdInfo(IdInfo idInfo) {
        super(idInfo.getId(), idInfo.getPriority(), idInfo.getPlatform());
    }
}
