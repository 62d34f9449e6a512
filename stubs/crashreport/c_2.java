// Compile-only stand-in for a Facebook SDK internal under the name the app's code uses, used only by the
// unreached copy crashreport/ReportResponseHandler.java; only the members that copy uses.
package crashreport;

public class c_2 {
    public String a;
}
