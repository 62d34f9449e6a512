// Compile-only stand-in for a Facebook SDK internal under the name the app's code uses, used only by the
// unreached copy crashreport/ReportSender.java; only the members that copy uses.
package k4;

import java.util.Comparator;

public class c_2 {
    public static Comparator t;
}
