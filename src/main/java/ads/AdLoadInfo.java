/*
 * Record for a native ad unit, built from the configured id, priority and platform, with a field
 * that holds the loaded native ad.
 */
package ads;

import com.android.lib.ad.conf.IdInfo;

import ad.position.AdUnitInfo;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoadInfo extends AdUnitInfo {
    public NativeAd loadedAd;

    public AdLoadInfo(IdInfo idInfo) {
        super(idInfo.getId(), idInfo.getPriority(), idInfo.getPlatform());
    }
}
