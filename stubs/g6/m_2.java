// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package g6;

public class m_2 {
    public static m_2 C;
    public Gate m;
    public com.google.android.gms.internal.ads.o1_2 g;

    public static class Gate {
        public boolean f(Object first, Object second, Object third) {
            throw new UnsupportedOperationException("compile-only stand-in");
        }

        public void b(Object first, Object second, Object third) {
            throw new UnsupportedOperationException("compile-only stand-in");
        }
    }
}
