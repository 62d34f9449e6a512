// Compile-only stand-in for the short name the app's code uses for Firebase Remote Config's ConfigContainer, used only by the unreached branches of app/adapter/DeferredCallback.java.
package ta;

public class e_2 {
}
