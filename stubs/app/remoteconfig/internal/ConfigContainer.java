// Compile-only stand-in for Firebase Remote Config's ConfigContainer (the JSON it is written and read as) under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/internal/* and storage/ConfigReadTask.java; only the members that copy uses.
package app.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    private final JSONObject json;

    public ConfigContainer(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
