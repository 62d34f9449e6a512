// Compile-only stand-in for com.google.android.gms.tasks.Tasks under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/internal/*; only the members that copy uses.
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Every method throws here, where the Play services Tasks methods return a task.
 */
public final class Tasks {
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static <T> Task<T> forResult(T result) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static <T> Task<T> forException(Exception error) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
