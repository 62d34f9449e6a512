/*
 * Gives access to remote config values and fetches. It holds three config caches, a fetch handler
 * and a parameter reader; fetchIfExpired starts a fetch that respects a stored minimum interval,
 * and getString resolves a parameter from the activated config, then the defaults, then an empty
 * string. A value found in the activated config is also passed, with its key and snapshot, to each
 * registered listener on the reader's executor. toMapList converts a JSON array of objects into a
 * list of string maps.
 */
package app.remoteconfig;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.DeferredCallback;
import app.analytics.AnalyticsClient;
import app.async.AsyncResult;
import app.continuation.VoidContinuation;
import app.core.PlatformApp;
import app.fetch.FetchContinuation;
import app.function.BiCallback;
import app.installations.InstallationsClient;
import app.remoteconfig.internal.ConfigCache;
import app.remoteconfig.internal.ConfigParameterReader;
import app.remoteconfig.internal.ConfigSnapshot;

public class RemoteConfigClient {

    public final AnalyticsClient analytics;
    public final InstallationsClient preferences;
    public final Executor executor;

    public final ConfigCache activeConfigCache;
    public final ConfigCache defaultConfigCache;
    public final ConfigCache fetchedConfigCache;

    public final com.google.firebase.remoteconfig.internal.a_2 fetcher;
    public final ConfigParameterReader configCacheStore;

    /**
     * Reads the minimum fetch interval from the handler's stored settings, using the handler's
     * static default when none is stored, continues the handler's task with a FetchContinuation
     * for that interval, applies VoidContinuation on success, and finally runs DeferredCallback on
     * this client's executor.
     */
    public AsyncResult<Boolean> fetchIfExpired() {
        com.google.firebase.remoteconfig.internal.a_2 configFetchHandler = this.fetcher;
        long minFetchIntervalSeconds = configFetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i);
        return configFetchHandler.e.b().continueWithTask(configFetchHandler.c, new FetchContinuation(configFetchHandler, minFetchIntervalSeconds)).onSuccess(VoidContinuation.INSTANCE).onSuccessOn(executor, new DeferredCallback(this));
    }

    public String getString(String key) {
        ConfigParameterReader configCacheStore = this.configCacheStore;
        ConfigSnapshot snapshot = ConfigParameterReader.snapshotOf(configCacheStore.activatedCache);
        String result = null;
        String value = null;
        if (snapshot != null) {
            // JSONObject.getString throws when the key is absent; the exception is swallowed so
            // value stays null and the lookup moves on to the next source.
            try {
                value = snapshot.values.getString(key);
            } catch (JSONException ignore) {

            }
        }
        if (value != null) {
            // The activated snapshot is read again, so listeners receive the current one.
            snapshot = ConfigParameterReader.snapshotOf(configCacheStore.activatedCache);
            if (snapshot != null) {
                // Holding the listeners' lock while iterating keeps other code that locks the same
                // collection from changing it mid-loop.
                synchronized (configCacheStore.listeners) {
                    Iterator<BiCallback<String, ConfigSnapshot>> iterator = configCacheStore.listeners.iterator();
                    while (iterator.hasNext()) {
                        // Each listener is scheduled separately on the reader's executor with the
                        // key and snapshot; this method returns without waiting for them.
                        configCacheStore.executor.execute(new androidx.emoji2.text.f_2(iterator.next(), key, snapshot));
                    }
                }
            }
            result = value;
        }
        else {
            // Defaults are consulted only when the activated config lacks the key, and a default
            // value triggers no listener notification.
            snapshot = ConfigParameterReader.snapshotOf(configCacheStore.defaultsCache);
            if (snapshot != null) {
                try {
                    value = snapshot.values.getString(key);
                } catch (JSONException ignore) {

                }
            }
            if (value != null) {
                result = value;
            }
            else {
                // A key missing from both sources is logged and yields an empty string, so this
                // method never returns null.
                Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", "String", key));
                result = "";
            }
        }
        return result;
    }

    public RemoteConfigClient(
            Context context,
            PlatformApp firebaseApp,
            AnalyticsClient analyticsConnector,
            InstallationsClient firebaseInstallations,
            Executor executor,
            ConfigCache activeConfigCacheClient,
            ConfigCache configCacheClient,
            ConfigCache defaultConfigCacheClient,
            com.google.firebase.remoteconfig.internal.a_2 configFetchHandler,
            ConfigParameterReader configCacheStore,
            com.google.firebase.remoteconfig.internal.b_2 configMetadataClient
    ) {
        this.analytics = analyticsConnector;
        this.preferences = firebaseInstallations;
        this.executor = executor;
        this.activeConfigCache = activeConfigCacheClient;
        // defaultConfigCache receives the configCacheClient argument and fetchedConfigCache the
        // defaultConfigCacheClient argument; callers must match arguments by position, not by
        // name.
        this.defaultConfigCache = configCacheClient;
        this.fetchedConfigCache = defaultConfigCacheClient;
        this.fetcher = configFetchHandler;
        this.configCacheStore = configCacheStore;
    }

    /**
     * Every element must be a JSON object, and getJSONObject throws JSONException otherwise; that
     * exception propagates to the caller. For example, [{"a":"1","b":"2"}] becomes one map {a=1,
     * b=2}, and an empty array gives an empty list. The HashMap does not keep the key order of the
     * JSON.
     */
    public static List<Map<String, String>> toMapList(JSONArray array) throws JSONException {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            HashMap map = new HashMap();
            JSONObject object = array.getJSONObject(i);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
