/*
 * Base exception for the remote config classes, extending PlatformException; its constructors
 * forward a message and an optional cause unchanged.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.PlatformException;

/**
 * Catching this type also covers the throttling, client and status exceptions in this package.
 */
public class RemoteConfigException extends PlatformException {

    public RemoteConfigException(@NonNull String detailMessage) {
        super(detailMessage);
    }
    public RemoteConfigException(@NonNull String detailMessage, @Nullable Throwable e) {
        super(detailMessage, e);
    }
}
