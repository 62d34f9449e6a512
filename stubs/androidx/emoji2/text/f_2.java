// Compile-only stand-in for the merged lambda that hands a read parameter to a listener (not an androidx class) under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/RemoteConfigClient.java; only the members that copy uses.
package androidx.emoji2.text;

import app.function.BiCallback;
import app.remoteconfig.internal.ConfigSnapshot;

public final class f_2 implements Runnable {
    private final BiCallback<String, ConfigSnapshot> listener;
    private final String key;
    private final ConfigSnapshot snapshot;

    public f_2(BiCallback<String, ConfigSnapshot> listener, String key, ConfigSnapshot snapshot) {
        this.listener = listener;
        this.key = key;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        listener.accept(key, snapshot);
    }
}
