/*
 * Writes throwables to the platform log as warnings.
 */
package logging;

import android.util.Log;

/**
 * Small app logger. Companion and shared are the same instance.
 */
public final class Logger {

    public static final Logger Companion = new Logger();

    public static final Logger shared = Companion;

    private static final String TAG = "Logger";

    private Logger() {
    }

    /**
     * Logs the throwable with its stack trace under the "Logger" tag at warning level.
     */
    public void warn(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
