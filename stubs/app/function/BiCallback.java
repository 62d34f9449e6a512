// Compile-only stand-in for Google Play services' BiConsumer under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/RemoteConfigClient.java; only the members that copy uses.
package app.function;

public interface BiCallback<A, B> {
    void accept(A first, B second);
}
