// Compile-only stand-in for the compiled build's short name of androidx.arch.core.util.Function, used only by the unreached branches of app/adapter/DeferredCallback.java.
package o;

public interface a_2 {
    Object apply(Object input);
}
