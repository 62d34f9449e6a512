// Compile-only stand-in for Firebase Remote Config's ConfigGetParameterHandler under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/RemoteConfigClient.java; only the members that copy uses.
package app.remoteconfig.internal;

import app.function.BiCallback;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class ConfigParameterReader {
    public ConfigCache activatedCache;
    public ConfigCache defaultsCache;
    public final Set<BiCallback<String, ConfigSnapshot>> listeners = new HashSet<>();
    public Executor executor;

    public static ConfigSnapshot snapshotOf(ConfigCache cache) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
