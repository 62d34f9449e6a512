// Compile-only stand-in for the short name the app's code uses for kotlin.coroutines.Continuation, used only by the
// unreached copy coroutines/DelayKt.java.
package qc;

public interface d_2<T> {
}
