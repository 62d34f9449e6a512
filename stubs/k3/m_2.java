// Compile-only stand-in for a Facebook SDK internal under the name the app's code uses, used only by the
// unreached copy crashreport/*; only the members that copy uses.
package k3;

import java.util.HashSet;

public class m_2 {
    public static HashSet<com.facebook.c_2> a;
}
