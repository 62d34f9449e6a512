// Compile-only stand-in for the short name the app's code uses for kotlinx.coroutines.DefaultExecutorKt (DefaultDelay),
// used only by the unreached copy coroutines/DelayKt.java.
package gd;

public final class l0_2 {
    /**
     * Stays null unless assigned, unlike kotlinx's DefaultDelay, which is always initialized.
     */
    public static o0_2 b;

    private l0_2() {
    }
}
