// Compile-only stand-in for a generated protobuf message of the Google Mobile Ads SDK under the name the app's code uses, used only by the
// unreached copy app/providers/MessageBuilder.java; only the members that copy uses.
package app.providers;

public class FieldValue {
}
