/*
 * Declares a binder-backed interface, extending IInterface, through which a caller attaches one ad
 * manager's listeners and callbacks, starts a native ad load with a key and two listeners, and
 * fetches a z_2 from it.
 */
package app.ads;

import android.os.IInterface;

import app.providers.ar;
import app.providers.dr;
import app.providers.gr;
import app.providers.jr;
import app.providers.mr;
import app.providers.tp;
import app.providers.yq;
import app.providers.yu;

public interface AdManagerService extends IInterface {
  void setAppEventListener(ar listener);
  void registerListeners(jr listener, i3_2 options);
  void setOnAdMetadataListener(com.google.android.gms.internal.ads.r0_2 listener);
  void setAdListener(yq listener);
  void setFullScreenCallback(t_2 callback);
  void setCorrelator(e6.f_2 correlator);
  void setVideoListener(yu listener);
  void setOnNativeAdListener(mr listener);
  void setAdInspectorListener(tp listener);
  void setRewardListener(t0_2 listener);
  void setInitializationCallback(e6.a_2 callback);
  void loadNativeAd(String key, gr loadListener, dr eventListener);
  z_2 getAdManager();
}
