// Compile-only stand-in for the short name the app's code uses for Google datatransport's ClientHealthMetricsStore, used only by the unreached branches of app/adapter/DeferredCallback.java.
package w5;

public interface c_2 {
    Object c();
}
