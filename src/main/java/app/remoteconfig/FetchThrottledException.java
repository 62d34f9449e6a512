/*
 * Remote config exception for a throttled fetch; both constructors accept a backoff end time but
 * do not store it.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

public class FetchThrottledException extends RemoteConfigException {

    public FetchThrottledException(@NonNull String message, long backoffEndTime) {
        super(message);
    }
    public FetchThrottledException(long backoffEndTime) {
        super("Fetch was throttled.");
    }
}
