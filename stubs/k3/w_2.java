// Compile-only stand-in for a Facebook SDK internal under the name the app's code uses, used only by the
// unreached copy crashreport/ReportResponseHandler.java; only the members that copy uses.
package k3;

import org.json.JSONObject;

public class w_2 {
    public Object d;
    public JSONObject a;
}
