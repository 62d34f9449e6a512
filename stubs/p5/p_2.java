// Compile-only stand-in for the compiled build's short name of Google datatransport's TransportContext, used only by the unreached branches of app/adapter/DeferredCallback.java.
package p5;

public class p_2 {
}
