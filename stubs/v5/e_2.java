// Compile-only stand-in for the lambda that opens a native session once Crashlytics' native component is available under the name the app's code uses, used only by the
// unreached copy app/crashlytics/NativeSessionManager.java; only the members that copy uses.
package v5;

import app.crashlytics.NativeSession;
import v9.c0_2;

public final class e_2 implements ja.a_2.a_3 {
    private final String sessionId;
    private final String generator;
    private final long startedAtSeconds;
    private final c0_2 sessionData;

    public e_2(String sessionId, String generator, long startedAtSeconds, c0_2 sessionData) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAtSeconds = startedAtSeconds;
        this.sessionData = sessionData;
    }

    @Override
    public void a(ja.b_2 provider) {
        ((NativeSession) provider.get()).beginNativeSession(sessionId, generator, startedAtSeconds, sessionData);
    }
}
