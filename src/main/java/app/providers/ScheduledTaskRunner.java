/*
 * Concrete ScheduledTask that only passes its context, executor and listener to the superclass
 * constructor.
 */
package app.providers;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskRunner extends ScheduledTask {
   public ScheduledTaskRunner(TaskContext context, ScheduledExecutorService executor, TaskListener listener) {
      super(context, executor, listener);
   }
}
