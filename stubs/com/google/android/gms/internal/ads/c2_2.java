// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package com.google.android.gms.internal.ads;

import android.net.Uri;

public class c2_2 implements app.providers.k80 {
    public app.providers.tc0 A;

    public void n(Uri uri) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
