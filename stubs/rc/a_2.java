// Compile-only stand-in for the compiled build's short name of kotlin.coroutines.intrinsics.CoroutineSingletons, used
// only by the unreached copy coroutines/DelayKt.java.
package rc;

public enum a_2 {
    COROUTINE_SUSPENDED
}
