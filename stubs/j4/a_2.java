// Compile-only stand-in for a Facebook SDK internal under the name the app's code uses, used only by the
// unreached copy crashreport/ReportScheduler.java; only the members that copy uses.
package j4;

public class a_2 {
    public static boolean b(Object owner) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static void a(Throwable error, Object owner) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
