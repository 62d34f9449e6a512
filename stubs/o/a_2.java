// Compile-only stand-in for the short name the app's code uses for androidx.arch.core.util.Function, used only by the unreached branches of app/adapter/DeferredCallback.java.
package o;

public interface a_2 {
    Object apply(Object input);
}
