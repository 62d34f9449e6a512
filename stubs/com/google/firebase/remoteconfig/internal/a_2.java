// Compile-only stand-in for Firebase Remote Config's ConfigFetchHandler under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/RemoteConfigClient.java and app/remoteconfig/internal/FetchContinuation.java; only the members that copy uses.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;
import app.async.AsyncResult;
import app.remoteconfig.internal.ConfigContainer;
import java.util.Date;
import java.util.concurrent.Executor;
import tasks.Task;

public class a_2 {
    public static long i;
    public Metadata g;
    public CacheClient e;
    public Executor c;

    public a_3 a(String installationId, String installationToken, Date fetchTime) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static class a_3 {
        public int a;
        public ConfigContainer b;
    }

    public static class Metadata {
        public SharedPreferences a;
    }

    public static class CacheClient {
        public AsyncResult b() {
            throw new UnsupportedOperationException("compile-only stand-in");
        }

        public Task putContainer(ConfigContainer container) {
            throw new UnsupportedOperationException("compile-only stand-in");
        }
    }
}
