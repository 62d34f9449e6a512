// Compile-only stand-in for the short name the app's code uses for Google datatransport's EventStore, used only by the unreached branches of app/adapter/DeferredCallback.java.
package w5;

public interface d_2 {
    Object t0();
}
