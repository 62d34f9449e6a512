// Compile-only stand-in for the short name the app's code uses for androidx.lifecycle.Lifecycle (nested Event), used only
// by the unreached copy com/ixvotix/baselib/http/lifecycle/CallLifecycleObserver.java.
package androidx.lifecycle;

/**
 * This stub declares none of androidx Lifecycle's abstract members, such as addObserver,
 * removeObserver or getCurrentState; only the nested event enum is kept.
 */
public abstract class k_2 {
    public enum b_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
