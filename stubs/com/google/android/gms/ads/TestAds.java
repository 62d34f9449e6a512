// Part of the Google Mobile Ads stand-in (no such class in the SDK): what every load does. A load completes on the
// main looper; an empty unit id fails with ERROR_CODE_INVALID_REQUEST, any other unit serves a plain test ad whose
// text names the unit.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class TestAds {
    public static final String DOMAIN = "com.google.android.gms.ads";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TestAds() {
    }

    public static void onMain(Runnable action) {
        MAIN.post(action);
    }

    /** The error of a load for this unit, or null when the unit serves an ad. */
    public static LoadAdError loadError(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            Log.i("Ads", "load failed: empty ad unit id");
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: empty ad unit id.", DOMAIN);
        }
        // Any non-empty unit gets an ad; the SDK may still fail with no fill or a network error.
        Log.i("Ads", "test ad served for " + adUnitId);
        return null;
    }
}
