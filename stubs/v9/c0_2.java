// Compile-only stand-in for Crashlytics' StaticSessionData under the name the app's code uses, used only by the
// unreached copy app/crashlytics/NativeSessionManager.java; only the members that copy uses.
package v9;

public class c0_2 {
}
