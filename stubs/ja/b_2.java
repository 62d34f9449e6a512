// Compile-only stand-in for the short name the app's code uses for com.google.firebase.inject.Provider, used only by the unreached branches of app/adapter/DeferredCallback.java.
package ja;

public interface b_2<T> {
    T get();
}
