// Stand-in for the compiled build's short name of Kotlin's use/closeFinally helper: hands on to the
// served kotlin.io.CloseableKt.closeFinally.
package closing;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
