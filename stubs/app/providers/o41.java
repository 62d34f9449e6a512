// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package app.providers;

public class o41 {
    public X x;

    public static class X {
        public D d;

        public static class D {
            public void r(app.ads.d2_2 error) {
                throw new UnsupportedOperationException("compile-only stand-in");
            }
        }
    }
}
