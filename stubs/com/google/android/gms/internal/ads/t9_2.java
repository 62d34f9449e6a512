// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class t9_2 {
    public app.providers.v02 m() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public Map<Integer, app.providers.v02> x;
    public app.providers.qo0 y;
}
