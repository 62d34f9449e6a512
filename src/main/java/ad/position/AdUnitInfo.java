/*
 * Holds one ad unit's id, type and platform, all fixed at construction, plus a timestamp and an
 * AdPosition listener that can be set later.
 */
package ad.position;

public class AdUnitInfo {
    public final String unitId;
    public final int adType;
    public final String platform;
    public long timestamp;
    public AdPosition listener;

    public AdUnitInfo(final String unitId, final int adType, final String platform) {
        this.unitId = unitId;
        this.adType = adType;
        this.platform = platform;
    }
}
