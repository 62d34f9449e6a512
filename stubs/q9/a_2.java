// Compile-only stand-in for the compiled build's short name of Crashlytics' CrashlyticsNativeComponent, used only by the unreached branches of app/adapter/DeferredCallback.java.
package q9;

public interface a_2 {
}
