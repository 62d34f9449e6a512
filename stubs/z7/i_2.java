// Compile-only stand-in for the short name the app's code uses for com.google.android.gms.tasks.Task, used only by the unreached branches of app/adapter/DeferredCallback.java.
package z7;

import java.util.concurrent.Executor;

public abstract class i_2<T> {
    public abstract i_2 h(Executor executor, Object continuation);
}
