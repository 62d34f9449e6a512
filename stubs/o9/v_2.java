// Compile-only stand-in for Firebase's components OptionalProvider (whenAvailable) under the name the app's code uses, used only by the
// unreached copy app/crashlytics/NativeSessionManager.java; only the members that copy uses.
package o9;

public class v_2<T> implements ja.a_2<T> {
    /**
     * Throws here, where OptionalProvider.whenAvailable registers the handler instead.
     */
    public void a(ja.a_2.a_3 handler) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
