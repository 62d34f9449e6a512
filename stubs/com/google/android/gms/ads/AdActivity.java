// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdActivity, the activity that shows full-screen ads (the
// stand-in's ads need none; the app only tests for it).
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
