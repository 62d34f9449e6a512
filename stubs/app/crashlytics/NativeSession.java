// Compile-only stand-in for Crashlytics' CrashlyticsNativeComponent under the name the app's code uses, used only by the
// unreached copy app/crashlytics/NativeSessionManager.java; only the members that copy uses.
package app.crashlytics;

import v9.c0_2;

public interface NativeSession {
    void beginNativeSession(String sessionId, String generator, long startedAtSeconds, c0_2 sessionData);

    NativeSessionData getSessionData(String sessionId);

    boolean isInitialized();

    boolean isSessionAvailable(String sessionId);
}
