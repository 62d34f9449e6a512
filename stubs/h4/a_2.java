// Compile-only stand-in for a Facebook SDK internal under the name the app's code uses, used only by the
// unreached copy crashreport/ReportScheduler.java; only the members that copy uses.
package h4;

import java.util.concurrent.ScheduledExecutorService;

public class a_2 {
    public static int a_5;
    public static ScheduledExecutorService b;
    public static Runnable d;
}
