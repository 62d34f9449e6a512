// Compile-only stand-in for the short name the app's code uses for kotlin.coroutines.intrinsics.IntrinsicsKt
// (intercepted), used only by the unreached copy coroutines/DelayKt.java.
package e;

import qc.d_2;

public final class f_2 {
    private f_2() {
    }

    public static d_2 c(d_2 continuation) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
