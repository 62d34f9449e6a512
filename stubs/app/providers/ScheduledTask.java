// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/providers/ScheduledTaskRunner.java; only the members that copy uses.
package app.providers;

import java.util.concurrent.ScheduledExecutorService;

public class ScheduledTask {
    public ScheduledTask(TaskContext context, ScheduledExecutorService executor, TaskListener listener) {
    }
}
