// Compile-only stand-in for a Facebook SDK internal under the name the app's code uses, used only by the
// unreached copy crashreport/*; only the members that copy uses.
package k3;

public class f0_2 {
    public static boolean c() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
