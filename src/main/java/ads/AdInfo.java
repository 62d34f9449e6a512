/*
 * Record for an interstitial ad unit, built from the configured id, priority and platform, with a
 * field that holds the loaded ad.
 */
package ads;

import com.android.lib.ad.conf.IdInfo;

import ad.position.AdUnitInfo;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

public final class AdInfo extends AdUnitInfo {
    public AdManagerInterstitialAd loadedAd;

    public AdInfo(IdInfo idInfo) {
        super(idInfo.getId(), idInfo.getPriority(), idInfo.getPlatform());
    }
}
