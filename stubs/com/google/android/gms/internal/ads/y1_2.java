// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package com.google.android.gms.internal.ads;

public class y1_2 implements app.providers.dg {
    public app.providers.y40 F;
    public State A;

    public static class State {
        public boolean k;
    }
}
