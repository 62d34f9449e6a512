// Compile-only stand-in for ConfigFetchHandler.fetch(long)'s continuation lambda under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/RemoteConfigClient.java; only the members that copy uses.
package app.fetch;

public final class FetchContinuation {
    public FetchContinuation(com.google.firebase.remoteconfig.internal.a_2 handler, long minimumFetchIntervalInSeconds) {
    }
}
