/*
 * Front for a native crash session that may not be ready yet. The query methods read
 * deferredSession and answer with NO_OP or false while it holds null. beginNativeSession logs the
 * request and hands all four arguments to sessionProvider instead of opening a session itself. The
 * constructor passes sessionProvider a callback object that wraps this manager.
 */
package app.crashlytics;

import java.util.concurrent.atomic.AtomicReference;

import ja.a_2;

import k.f_2;

import o9.v_2;

import v9.c0_2;

public final class NativeSessionManager implements NativeSession {

    public static final NativeSessionData NO_OP = new NoOpSession();
    /**
     * Starts as null, and each query method treats null as "no session". The three readers never
     * write it.
     */
    public final AtomicReference<NativeSession> deferredSession = new AtomicReference<>(null);
    public final a_2<NativeSession> sessionProvider;

    public NativeSessionManager(a_2<NativeSession> provider) {
        sessionProvider = provider;
        x0.b_2 callback = new x0.b_2(this);
        ((v_2) sessionProvider).a(callback);
    }

    public static final class NoOpSession implements NativeSessionData {

    }

    @Override
    public void beginNativeSession(String sessionId, String generator, long timestamp, c0_2 sessionData) {
        final String message = f_2.a("Deferring native open session: ", sessionId);
        CrashlyticsLogger.instance.verbose(message);
        ((v_2) sessionProvider).a(new v5.e_2(sessionId, generator, timestamp, sessionData));
    }

    @Override
    public NativeSessionData getSessionData(String sessionId) {
        // The reference is read once, so the null check and the delegated call use the same
        // session even if another thread replaces it in between.
        NativeSession session = deferredSession.get();
        return session == null ? NO_OP : session.getSessionData(sessionId);
    }

    @Override
    public boolean isInitialized() {
        NativeSession session = deferredSession.get();
        return session != null && session.isInitialized();
    }

    @Override
    public boolean isSessionAvailable(String sessionId) {
        NativeSession session = deferredSession.get();
        return session != null && session.isSessionAvailable(sessionId);
    }
}
