// Compile-only stand-in for the short name the app's code uses for kotlin.Unit, used only by the unreached copy
// coroutines/DelayKt.java (live code uses the real kotlin.Unit).
package mc;

/**
 * Unlike kotlin.Unit, toString is not overridden here.
 */
public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }
}
