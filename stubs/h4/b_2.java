// Compile-only stand-in for a Facebook SDK internal under the name the app's code uses, used only by the
// unreached copy crashreport/ReportScheduler.java; only the members that copy uses.
package h4;

import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 {
    public static AtomicBoolean a;

    public static void a() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
