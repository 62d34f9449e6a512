// Compile-only stand-in for the short name the app's code uses for androidx.lifecycle.LifecycleObserver, used only by the
// unreached copy com/ixvotix/baselib/http/lifecycle/CallLifecycleObserver.java.
package androidx.lifecycle;

public interface s_2 {
}
