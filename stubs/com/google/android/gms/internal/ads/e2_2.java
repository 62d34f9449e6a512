// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package com.google.android.gms.internal.ads;

public class e2_2 {
    public c2_2 F;
}
