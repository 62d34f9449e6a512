// Compile-only stand-in for protobuf-lite's GeneratedMessageLite.Builder as the Google Mobile Ads SDK copies it under the name the app's code uses, used only by the
// unreached copy app/providers/MessageBuilder.java; only the members that copy uses.
package app.providers;

public class AbstractMessageBuilder {
    public boolean isBuilt;
    public Object instance;

    /**
     * This stub ignores the default instance, so instance stays null and isBuilt stays false,
     * unlike protobuf-lite's Builder, which starts from a mutable copy of that instance.
     */
    public AbstractMessageBuilder(Object defaultInstance) {
    }

    public void copyOnWrite() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
