// Compile-only stand-in for com.google.android.gms.tasks.SuccessContinuation under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/internal/*; only the members that copy uses.
package tasks;

public interface SuccessContinuation<T, R> {
    Task<R> then(T result);
}
