// Compile-only stand-in for the short name the app's code uses for Google datatransport's TransportContext, used only by the unreached branches of app/adapter/DeferredCallback.java.
package p5;

public class p_2 {
}
