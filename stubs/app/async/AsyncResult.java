// Compile-only stand-in for com.google.android.gms.tasks.Task under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/RemoteConfigClient.java; only the members that copy uses.
package app.async;

import java.util.concurrent.Executor;

public abstract class AsyncResult<T> {
    /**
     * This stub throws here, unlike Task.continueWithTask, which runs the continuation on the
     * given executor and returns a new Task for its result.
     */
    public <R> AsyncResult<R> continueWithTask(Executor executor, Object continuation) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public <R> AsyncResult<R> onSuccess(Object continuation) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public <R> AsyncResult<R> onSuccessOn(Executor executor, Object continuation) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
