// Compile-only stand-in for the lambda that hands Crashlytics' native component to the session manager under the name the app's code uses, used only by the
// unreached copy app/crashlytics/NativeSessionManager.java; only the members that copy uses.
package x0;

public final class b_2 implements ja.a_2.a_3 {
    public b_2(Object nativeSessionManager) {
    }

    public void a(ja.b_2 provider) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
