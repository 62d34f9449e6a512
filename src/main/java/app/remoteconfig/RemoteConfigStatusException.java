/*
 * Remote config exception that carries an integer status code alongside its message and optional
 * cause.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemoteConfigStatusException extends RemoteConfigException {

    /**
     * Stored exactly as the thrower supplied it, with no range check.
     */
    public final int statusCode;

    public RemoteConfigStatusException(int statusCode, @NonNull String detailMessage) {
        super(detailMessage);
        this.statusCode = statusCode;
    }
    public RemoteConfigStatusException(int statusCode, @NonNull String detailMessage, @Nullable Throwable e) {
        super(detailMessage, e);
        this.statusCode = statusCode;
    }
}
