// Compile-only stand-in for the short name the app's code uses for Crashlytics' CrashlyticsNativeComponentDeferredProxy,
// used only by the unreached branches of app/adapter/DeferredCallback.java.
package q9;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>(null);
}
