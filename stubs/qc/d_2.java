// Compile-only stand-in for the compiled build's short name of kotlin.coroutines.Continuation, used only by the
// unreached copy coroutines/DelayKt.java.
package qc;

public interface d_2<T> {
}
