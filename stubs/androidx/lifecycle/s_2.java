// Compile-only stand-in for the compiled build's short name of androidx.lifecycle.LifecycleObserver, used only by the
// unreached copy com/ixvotix/baselib/http/lifecycle/CallLifecycleObserver.java.
package androidx.lifecycle;

public interface s_2 {
}
