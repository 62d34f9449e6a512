// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;

public class h2_2 {
    public V v;
    public W w;
    public Context t;

    public static class V {
        public A a;

        public static class A {
            public AtomicReference<app.providers.mw> w;
        }
    }

    public static class W {
        public app.providers.yv0 a(String adUnit, JSONObject config) {
            throw new UnsupportedOperationException("compile-only stand-in");
        }
    }
}
