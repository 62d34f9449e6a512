// Compile-only stand-in for Firebase's AnalyticsConnector under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/RemoteConfigClient.java; only the members that copy uses.
package app.analytics;

public interface AnalyticsClient {
}
