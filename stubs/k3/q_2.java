// Compile-only stand-in for a Facebook SDK internal under the name the app's code uses, used only by the
// unreached copy crashreport/ReportResponseHandler.java; only the members that copy uses.
package k3;

public class q_2 {
    public interface b_2 {
        void b(w_2 response);
    }
}
