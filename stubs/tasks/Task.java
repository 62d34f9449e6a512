// Compile-only stand-in for com.google.android.gms.tasks.Task under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/internal/*; only the members that copy uses.
package tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract Exception getException();

    public abstract Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener);

    public abstract Task<T> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<T> addOnCanceledListener(Executor executor, OnCanceledListener listener);

    public abstract <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation);
}
