/*
 * Handles the reply to a report upload. When the reply has no error and its JSON body has a true
 * success flag, the owner's value is passed on to a follow-up call.
 */
package crashreport;

import crashreport.c_2;
import crashreport.j_2;

import k3.q_2;
import k3.w_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportResponseHandler implements q_2.b_2 {
    public final c_2 owner;

    @Override
    public final void b(w_2 response) {
        try {
            if (response.d == null) {
                JSONObject jsonObject = response.a;
                boolean success = false;
                if (jsonObject != null && jsonObject.getBoolean("success")) {
                    success = true;
                }
                if (success) {
                    j_2.a(this.owner.a);
                }
            }
        } catch (JSONException unused) {
        }
    }

    public ReportResponseHandler(c_2 owner) {
        this.owner = owner;
    }
}
