// Compile-only stand-in for the short name the app's code uses for androidx.core.view.inputmethod.InputContentInfoCompat
// (with its impl), used only by the unreached branches of app/adapter/DeferredCallback.java.
package app.adapter;

import android.content.ClipDescription;
import android.net.Uri;

public final class f_2 {
    public final Impl a;

    public f_2(Impl impl) {
        this.a = impl;
    }

    public interface Impl {
        ClipDescription a();

        Object b();

        Uri c();

        void d();

        Uri e();
    }
}
