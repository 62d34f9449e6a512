// Compile-only stand-in for Firebase's InstallationTokenResult under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/internal/FetchContinuation.java; only the members that copy uses.
package installations;

public abstract class AuthTokenResult {
    public abstract String getToken();
}
