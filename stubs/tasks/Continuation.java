// Compile-only stand-in for com.google.android.gms.tasks.Continuation under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/internal/FetchContinuation.java; only the members that copy uses.
package tasks;

public interface Continuation<T, R> {
    R then(Task<T> task);
}
