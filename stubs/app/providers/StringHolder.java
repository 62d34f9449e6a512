// Compile-only stand-in for a Google Mobile Ads SDK internal under the name the app's code uses, used only by the
// unreached copy app/providers/ValueProvider.java; only the members that copy uses.
package app.providers;

public class StringHolder {
    public static StringHolder instance;
    public Value strings;

    public static class Value {
        public String value;
    }
}
