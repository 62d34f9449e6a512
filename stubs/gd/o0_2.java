// Compile-only stand-in for the short name the app's code uses for kotlinx.coroutines.Delay, used only by the unreached
// copy coroutines/DelayKt.java.
package gd;

public interface o0_2 {
    void e(long timeMillis, l_2 continuation);
}
