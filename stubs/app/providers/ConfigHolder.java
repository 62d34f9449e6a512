// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/providers/ValueProvider.java; only the members that copy uses.
package app.providers;

public class ConfigHolder {
    public static ConfigHolder instance;
    public Value config;

    public static class Value {
        public Object value;
    }
}
