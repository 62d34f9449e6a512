// Compile-only stand-in for Crashlytics' NativeSessionFileProvider under the name the app's code uses, used only by the
// unreached copy app/crashlytics/NativeSessionManager.java; only the members that copy uses.
package app.crashlytics;

public interface NativeSessionData {
}
