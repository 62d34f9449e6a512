// Compile-only stand-in for Kotlin's CollectionsKt.sortWith (hands on to java.util.Collections.sort) under the name the app's code uses, used only by the
// unreached copy crashreport/ReportSender.java; only the members that copy uses.
package nc;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class l_2 {
    public static void o(List list, Comparator comparator) {
        Collections.sort(list, comparator);
    }
}
