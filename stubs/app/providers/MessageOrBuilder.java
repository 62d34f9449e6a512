// Compile-only stand-in for protobuf-lite's MessageLiteOrBuilder under the name the app's code uses, used only by the
// unreached copy app/providers/MessageBuilder.java; only the members that copy uses.
package app.providers;

public interface MessageOrBuilder {
}
