// Compile-only stand-in for the short name the app's code uses for kotlin.coroutines.CoroutineContext (and its Element),
// used only by the unreached copy coroutines/DelayKt.java.
package qc;

public interface f_2 {
    a_2 b(Object key);

    interface a_2 extends f_2 {
    }
}
