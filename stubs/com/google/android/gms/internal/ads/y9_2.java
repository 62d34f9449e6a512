// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package com.google.android.gms.internal.ads;

public class y9_2 {
    public k7.l_2 O;
    public Object H;
    public long P;
    public boolean V;
    public boolean Q;
    public int R;
    public boolean L;
    public Loader y;

    public void x() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static class Loader {
        public void p(long durationUs, boolean seekable, boolean live) {
            throw new UnsupportedOperationException("compile-only stand-in");
        }
    }
}
