/*
 * Singleton callback that, once enabled, collects report files from a directory and keeps only the
 * reports whose two required fields are set. It sends at most 1000 of them as a JSON array under
 * "error_reports" and passes the full list to the completion handler.
 */
package crashreport;

import e4.w_2;

import crashreport.j_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import k3.f0_2;
import k3.m_2;

import nc.l_2;

import org.json.JSONArray;

public final class ReportSender implements com.facebook.internal.a_2.a_3 {
    public static final ReportSender INSTANCE = new ReportSender();

    @Override
    public final void a(boolean enabled) {
        if (enabled) {
            HashSet<com.facebook.c_2> hashSet = m_2.a;
            if (f0_2.c() && !w_2.C()) {
                File reportDir = j_2.b();
                // A missing directory gives an empty array, so no reports are built, but an empty
                // batch is still passed on.
                File[] listFiles = reportDir == null ? new File[0] : reportDir.listFiles(k4.b_2.a);
                ArrayList arrayList = new ArrayList();
                for (File file : listFiles) {
                    k4.a_2 report = new k4.a_2(file);
                    // A report with either field null is set to null and then skipped.
                    if (!((report.b == null || report.c == null) ? false : true)) {
                        report = null;
                    }
                    if (report != null) {
                        arrayList.add(report);
                    }
                }
                l_2.o(arrayList, k4.c_2.t);
                JSONArray jsonArray = new JSONArray();
                int i = 0;
                // The batch is capped at the first 1000 entries of the list. For example, 1500
                // reports put 1000 in the array while the handler still gets all 1500.
                while (i < arrayList.size() && i < 1000) {
                    jsonArray.put(arrayList.get(i));
                    i++;
                }
                j_2.e("error_reports", jsonArray, new k4.d_2(arrayList));
            }
        }
    }
}
