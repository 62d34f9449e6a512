// Compile-only stand-in for the Google Mobile Ads SDK's binder proxy base under the name the app's code uses, used only by the
// unreached copy app/ads/MuteThisAdListenerProxy.java; only the members that copy uses.
package app.providers;

import android.os.IBinder;
import android.os.Parcel;

public class vb_2 {
    public vb_2(IBinder remote, String descriptor, int kind) {
    }

    public Parcel A() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public void t0(int code, Parcel data) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
