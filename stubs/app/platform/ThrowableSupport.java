// Compile-only stand-in for the name the app's code uses for Kotlin's PlatformImplementations, used only by the unreached
// copy app/util/AppUtils.kt; hands on to Throwable.addSuppressed.
package app.platform;

public final class ThrowableSupport {
    public static final ThrowableSupport instance = new ThrowableSupport();

    private ThrowableSupport() {
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
