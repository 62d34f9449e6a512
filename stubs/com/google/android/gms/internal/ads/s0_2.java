// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class s0_2 {
    public s0_2(Context context, app.providers.b40 versionInfo) {
    }

    public WebView t;

    public static void n(Runnable task) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static class WebView {
        public void loadData(String data, String mimeType, String encoding) {
            throw new UnsupportedOperationException("compile-only stand-in");
        }

        public app.providers.k80 d0() {
            throw new UnsupportedOperationException("compile-only stand-in");
        }

        public void D0(String path, app.providers.fv handler) {
            throw new UnsupportedOperationException("compile-only stand-in");
        }
    }
}
