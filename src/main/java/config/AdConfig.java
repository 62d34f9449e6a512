/*
 * Holds a single eagerly created instance. shouldShowAd reads AdConfigManager.limitConfig on every
 * call, so its answer follows that static field as it is set or cleared.
 */
package config;

import ad.position.AdConfigManager;

/**
 * The one switch that says whether ads are on. Ads are on exactly when a remote ad config has been
 * loaded, because callers read AdConfigManager.limitConfig once the switch is on.
 */
public final class AdConfig {

    /**
     * The instance is created when the class loads, so get() never returns null.
     */
    private static final AdConfig instance = new AdConfig();

    public static AdConfig get() {
        return instance;
    }

    public boolean shouldShowAd() {
        return AdConfigManager.limitConfig != null;
    }
}
