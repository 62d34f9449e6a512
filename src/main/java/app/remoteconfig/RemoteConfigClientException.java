/*
 * Subclass of RemoteConfigException with no state of its own; its two constructors forward a
 * message and an optional cause unchanged.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemoteConfigClientException extends RemoteConfigException {

    public RemoteConfigClientException(@NonNull String detailMessage) {
        super(detailMessage);
    }
    public RemoteConfigClientException(@NonNull String detailMessage, @Nullable Throwable e) {
        super(detailMessage, e);
    }
}
