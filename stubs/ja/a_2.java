// Compile-only stand-in for the short name the app's code uses for com.google.firebase.inject.Deferred (nested
// DeferredHandler), used only by the unreached branches of app/adapter/DeferredCallback.java and the unreached
// copy app/crashlytics/NativeSessionManager.java.
package ja;

public interface a_2<T> {
    interface a_3<T> {
        void a(b_2<T> provider);
    }
}
