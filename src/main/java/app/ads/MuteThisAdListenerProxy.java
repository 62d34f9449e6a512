/*
 * Binds an IBinder under the IMuteThisAdListener descriptor; onMuteThisAd passes 1 and A()'s
 * result to the inherited t0.
 */
package app.ads;

import android.os.IBinder;

import app.providers.vb_2;

public final class MuteThisAdListenerProxy extends vb_2 implements d1_2 {

  public MuteThisAdListenerProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener", 0);
  }

  @Override
  public final void onMuteThisAd() {
    t0(1, A());
  }

}
