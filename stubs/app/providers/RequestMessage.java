// Compile-only stand-in for a generated protobuf message of the Google Mobile Ads SDK under the name the app's code uses, used only by the
// unreached copy app/providers/MessageBuilder.java; only the members that copy uses.
package app.providers;

public class RequestMessage {
    public static RequestMessage defaultInstance() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static void setSource(RequestMessage message, FieldValue value) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static void setTarget(RequestMessage message, FieldValue value) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static void setPolicy(RequestMessage message, FieldValue value) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static void setConfig(RequestMessage message, FieldValue value) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
