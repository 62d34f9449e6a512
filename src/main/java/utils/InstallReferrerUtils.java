/*
 * A single shared instance carries mutable public fields: the preferences handle, the cached
 * referrer string and a lazily created callback list. The list is only built the first time
 * listeners is read.
 */
package utils;

import android.content.SharedPreferences;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Caches the install referrer in its own preferences file (App.onCreate fills prefs and the cached value)
 * and tells the waiting callbacks once the referrer is known.
 */
public final class InstallReferrerUtils {
    public static final InstallReferrerUtils shared = new InstallReferrerUtils();

    public SharedPreferences prefs;
    public String installReferrer;
    public final Lazy<ArrayList<ReferrerCallback>> listeners = LazyKt.lazy(() -> new ArrayList<>());

    private InstallReferrerUtils() {
    }

    public static InstallReferrerUtils getInstance() {
        return shared;
    }

    /**
     * Runs once the referrer is known.
     */
    public interface ReferrerCallback {
        void run();
    }
}
