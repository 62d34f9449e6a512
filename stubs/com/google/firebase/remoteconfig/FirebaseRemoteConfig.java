// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig (not served, and it needs
// project keys). The "server" side is a JSON file of key -> string named by the system property remote.config (no
// property or no file: no values); every fetchAndActivate() reads it anew, activates what it read and completes its
// Task on the main looper with true.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static FirebaseRemoteConfig instance;

    private volatile Map<String, String> activated = Collections.emptyMap();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Nothing throttles this call; the real client keeps serving cached values until its minimum
     * fetch interval has passed.
     */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                activated = fetch();
                // Gives true even when nothing changed; the real call completes with false when
                // the fetched values were already active.
                source.setResult(true);
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }

    private static Map<String, String> fetch() throws Exception {
        String path = System.getProperty("remote.config");
        if (path == null || !new File(path).isFile()) {
            Log.i(TAG, "no remote config file: no values");
            return Collections.emptyMap();
        }
        JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, json.getString(key));
        }
        Log.i(TAG, "fetched " + values.keySet() + " from " + path);
        return values;
    }
}
