// Compile-only stand-in for the short name the app's code uses for kotlinx.coroutines.CancellableContinuationImpl,
// used only by the unreached copy coroutines/DelayKt.java.
package gd;

import qc.d_2;
import qc.f_2;

public class l_2 {
    public f_2 x;

    /**
     * Construction always throws here, unlike kotlinx's CancellableContinuationImpl, which builds
     * normally.
     */
    public l_2(d_2 delegate, int resumeMode) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public void s() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public Object r() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
