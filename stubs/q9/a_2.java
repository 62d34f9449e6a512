// Compile-only stand-in for the short name the app's code uses for Crashlytics' CrashlyticsNativeComponent, used only by the unreached branches of app/adapter/DeferredCallback.java.
package q9;

public interface a_2 {
}
