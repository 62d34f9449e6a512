// Compile-only stand-in for Firebase Remote Config's ConfigContainer (its parameter values) under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/RemoteConfigClient.java; only the members that copy uses.
package app.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigSnapshot {
    public JSONObject values;
}
