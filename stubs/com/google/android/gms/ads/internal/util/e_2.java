// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package com.google.android.gms.ads.internal.util;

import java.util.Map;

public class e_2 {
    public Settings e() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static class Settings {
        public Map c;
    }
}
