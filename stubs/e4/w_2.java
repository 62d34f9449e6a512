// Compile-only stand-in for a Facebook SDK internal under the name the app's code uses, used only by the
// unreached copy crashreport/ReportSender.java; only the members that copy uses.
package e4;

public class w_2 {
    public static boolean C() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
