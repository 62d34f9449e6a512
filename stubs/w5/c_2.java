// Compile-only stand-in for the compiled build's short name of Google datatransport's ClientHealthMetricsStore, used only by the unreached branches of app/adapter/DeferredCallback.java.
package w5;

public interface c_2 {
    Object c();
}
