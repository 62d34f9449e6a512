// Compile-only stand-in for the short name the app's code uses for kotlin.coroutines.intrinsics.CoroutineSingletons, used
// only by the unreached copy coroutines/DelayKt.java.
package rc;

public enum a_2 {
    COROUTINE_SUSPENDED
}
