// Compile-only stand-in for the compiled build's short name of Firebase Remote Config's ConfigContainer, used only by the unreached branches of app/adapter/DeferredCallback.java.
package ta;

public class e_2 {
}
