// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package app.providers;

public class o81 {
    public F f;

    public static class F {
        public C c;

        public static class C {
            public void K(k81 event) {
                throw new UnsupportedOperationException("compile-only stand-in");
            }
        }
    }
}
