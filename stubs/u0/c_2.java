// Compile-only stand-in for the short name the app's code uses for androidx.core.view.ContentInfoCompat (its builder and
// the two builder implementations), used only by the unreached branches of app/adapter/DeferredCallback.java.
package u0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class c_2 {
    private c_2() {
    }

    public interface b_2 {
        void c(Uri linkUri);

        void b(Bundle extras);

        Object a();
    }

    /**
     * Both builders here ignore the link URI and extras, and a() throws, where ContentInfoCompat's
     * builders store them and build.
     */
    public static final class a_2 implements b_2 {
        public a_2(ClipData clip, int source) {
        }

        @Override
        public void c(Uri linkUri) {
        }

        @Override
        public void b(Bundle extras) {
        }

        @Override
        public Object a() {
            throw new UnsupportedOperationException("compile-only stand-in");
        }
    }

    public static final class c_3 implements b_2 {
        public c_3(ClipData clip, int source) {
        }

        @Override
        public void c(Uri linkUri) {
        }

        @Override
        public void b(Bundle extras) {
        }

        @Override
        public Object a() {
            throw new UnsupportedOperationException("compile-only stand-in");
        }
    }
}
