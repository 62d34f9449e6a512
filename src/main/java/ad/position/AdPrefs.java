/*
 * Keeps ad counters in SharedPreferences, which PrefsSupplier opens lazily. The "display" and
 * "click" counts are mirrored in static fields that are read once during class initialisation. The
 * setters write a preference with apply and then update the static copy; setRefreshTime writes the
 * "refresh" timestamp that AdConfigManager.checkRefresh reads.
 */
package ad.position;

import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class AdPrefs
{
    public static final AdPrefs instance;
    
    public static final Lazy prefsLazy;
    
    public static int displayCount;
    
    public static int clickCount;
    
    // Bit 2 of the mask selects the default value 0
    public static int readInt(final AdPrefs adPrefs, final String s, final int n, final int mask) {
        final int defaultValue = (mask & 0x2) != 0x0 ? 0 : n;
        final SharedPreferences prefs = adPrefs.getPrefs();
        // Returns 0 when prefs are unavailable, ignoring the chosen default. With mask 2,
        // readInt(p, "display", 5, 2) falls back to 0.
        return prefs != null ? prefs.getInt(s, defaultValue) : 0;
    }
    
    public final void setRefreshTime(final long n) {
        final SharedPreferences prefs = this.getPrefs();
        if (prefs != null) {
            final SharedPreferences.Editor edit = prefs.edit();
            if (edit != null) {
                final SharedPreferences.Editor putLong = edit.putLong("refresh", n);
                if (putLong != null) {
                    putLong.apply();
                }
            }
        }
    }
    
    public final SharedPreferences getPrefs() {
        return (SharedPreferences)AdPrefs.prefsLazy.getValue();
    }
    
    /**
     * Returns Unit.INSTANCE once apply has been called, or null when prefs or the editor are
     * missing.
     */
    public final Unit putInt(final String s, final int n) {
        final SharedPreferences prefs = this.getPrefs();
        Unit result = null;
        if (prefs != null) {
            final SharedPreferences.Editor edit = prefs.edit();
            if (edit != null) {
                final SharedPreferences.Editor putInt = edit.putInt(s, n);
                if (putInt != null) {
                    putInt.apply();
                    result = Unit.INSTANCE;
                }
            }
        }
        return result;
    }
    
    public final void setClickCount(final int clickCount) {
        this.putInt("click", clickCount);
        // The static copy is updated even when putInt wrote nothing.
        AdPrefs.clickCount = clickCount;
    }
    
    public final void setDisplayCount(final int displayCount) {
        this.putInt("display", displayCount);
        AdPrefs.displayCount = displayCount;
    }
    
    static {
        instance = new AdPrefs();
        // The lazy must exist before the readInt calls below, because they reach prefsLazy through
        // getPrefs.
        prefsLazy = LazyKt.lazy(PrefsSupplier.instance);
        AdPrefs.displayCount = readInt(AdPrefs.instance, "display", 0, 2);
        AdPrefs.clickCount = readInt(AdPrefs.instance, "click", 0, 2);
    }
}
