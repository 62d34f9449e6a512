// Compile-only stand-in for an outlined string concatenation under the name the app's code uses, used only by the
// unreached copy app/crashlytics/NativeSessionManager.java; only the members that copy uses.
package k;

public final class f_2 {
    public static String a(String first, String second) {
        return first + second;
    }
}
