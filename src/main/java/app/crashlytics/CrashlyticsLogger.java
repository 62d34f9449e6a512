/*
 * Level-filtered wrapper over Android's Log that writes every message under one fixed tag. Each
 * method checks isLoggable before writing, and the shared instance field lets callers log without
 * building their own logger.
 */
package app.crashlytics;

import android.util.Log;

public class CrashlyticsLogger {

    public static final CrashlyticsLogger instance = new CrashlyticsLogger("FirebaseCrashlytics");

    /**
     * The prefix argument is not stored, so every method logs under the constant tag whatever is
     * passed here.
     */
    public CrashlyticsLogger (String prefix) {
    }

    public void verbose (String msg) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
    }

    public void debug (String msg) {
        if(isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }

    public void warn (String msg) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", msg, null);
        }
    }

    public void warnWithThrowable (String msg, Throwable e) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", msg, e);
        }
    }

    public void error (String msg)  {
        if (isLoggable(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", msg, null);
        }
    }

    /**
     * WARN (5) and ERROR (6) are at or above INFO (4), so they always pass. VERBOSE (2) and DEBUG
     * (3) pass only when Log.isLoggable enables them for the tag.
     */
    public final boolean isLoggable(int level) {
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }
}
