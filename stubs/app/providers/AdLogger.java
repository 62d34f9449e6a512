// Stand-in for the Google Mobile Ads SDK's internal client logger, under the name the app's code gives it: logs with
// android.util.Log.
package app.providers;

import android.util.Log;

public final class AdLogger {
    private static final String TAG = "Ads";

    private AdLogger() {
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
