// Compile-only stand-in for an R8-outlined string concatenation under the name the first commit writes, used only by the
// unreached copy app/crashlytics/NativeSessionManager.java; only the members that copy uses.
package k;

public final class f_2 {
    public static String a(String first, String second) {
        return first + second;
    }
}
