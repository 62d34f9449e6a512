// Compile-only stand-in for the compiled build's short name of com.google.firebase.inject.Provider, used only by the unreached branches of app/adapter/DeferredCallback.java.
package ja;

public interface b_2<T> {
    T get();
}
