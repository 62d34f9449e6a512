// Compile-only stand-in for FirebaseRemoteConfig.fetch()'s continuation lambda under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/RemoteConfigClient.java; only the members that copy uses.
package app.continuation;

public final class VoidContinuation {
    public static final VoidContinuation INSTANCE = new VoidContinuation();
}
