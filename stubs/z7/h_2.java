// Compile-only stand-in for the short name the app's code uses for com.google.android.gms.tasks.SuccessContinuation, used only by the unreached branches of app/adapter/DeferredCallback.java.
package z7;

public interface h_2 {
    i_2 d(Object result);
}
