// Compile-only stand-in for Firebase's FirebaseException (unchecked here, so the copies' catch clauses compile against the stand-ins) under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/RemoteConfigException.java; only the members that copy uses.
package app.core;

public class PlatformException extends RuntimeException {
    public PlatformException(String message) {
        super(message);
    }

    public PlatformException(String message, Throwable cause) {
        super(message, cause);
    }
}
