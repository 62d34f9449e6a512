// Compile-only stand-in for Kotlin's null-check helpers (hands on to kotlin.jvm.internal.Intrinsics) under the name the app's code uses, used only by the
// unreached copy app/gate/GateKeeper.java; only the members that copy uses.
package runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
