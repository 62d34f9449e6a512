// Compile-only stand-in for the short name the app's code uses for androidx.core.view.ViewCompat (performReceiveContent),
// used only by the unreached branches of app/adapter/DeferredCallback.java.
package u0;

import android.view.View;

public final class a0_2 {
    private a0_2() {
    }

    /**
     * Throws here, where ViewCompat.performReceiveContent returns the content left unhandled.
     */
    public static Object l(View view, Object payload) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
