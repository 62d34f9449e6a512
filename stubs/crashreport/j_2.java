// Compile-only stand-in for a Facebook SDK internal under the name the app's code uses, used only by the
// unreached copy crashreport/*; only the members that copy uses.
package crashreport;

import java.io.File;
import org.json.JSONArray;

public final class j_2 {
    public static void a(String fileName) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static File b() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static void e(String key, JSONArray reports, k4.d_2 callback) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
