// Compile-only stand-in for the short name the app's code uses for Google datatransport's SynchronizationGuard (nested
// CriticalSection), used only by the unreached branches of app/adapter/DeferredCallback.java.
package x5;

public interface b_2 {
    interface a_2 {
        Object c();
    }
}
