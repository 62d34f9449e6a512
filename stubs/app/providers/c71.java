// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package app.providers;

import com.google.android.gms.internal.ads.u3_2;
import java.util.List;

public class c71 {
    public boolean a() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public Adapter a;

    public static class Adapter {
        public boolean M() {
            throw new UnsupportedOperationException("compile-only stand-in");
        }

        public void B1(i7.a_2 context, u3_2 listener, List<String> adUnits) {
            throw new UnsupportedOperationException("compile-only stand-in");
        }
    }
}
