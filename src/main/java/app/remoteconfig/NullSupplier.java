package app.remoteconfig;

import app.inject.ValueSupplier;

import java.util.Random;

/**
 * Stateless, so one shared instance serves all callers; get always returns null.
 */
public final class NullSupplier implements ValueSupplier {

    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object get() {
        // reads the shared Random; the value itself is unused
        Random random = RemoteConfigDefaults.random;
        return null;
    }
}
