/*
 * Reads the saved config file and parses it into a ConfigContainer when run as a Callable.
 */
package storage;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import app.remoteconfig.internal.ConfigContainer;
import app.remoteconfig.internal.ConfigStorageClient;

/**
 * Reads back the container that ConfigWriteTask wrote to the storage client's file; gives null
 * when no file was written yet.
 */
public final class ConfigReadTask implements Callable<ConfigContainer> {
    public final ConfigStorageClient storageClient;

    public ConfigReadTask(ConfigStorageClient storageClient) {
        this.storageClient = storageClient;
    }

    @Override
    public final ConfigContainer call() throws IOException, JSONException {
        // Same lock as ConfigWriteTask, so a read never sees a half-written file.
        synchronized (storageClient) {
            FileInputStream stream;
            try {
                // The file lives in the app's private files and is named by the client's
                // namespace. A missing file means nothing was saved yet, and the call gives null.
                stream = storageClient.context.openFileInput(storageClient.namespace);
            } catch (FileNotFoundException e) {
                return null;
            }
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies the file in 8192-byte chunks until read returns -1, so a file of any
                // length is read whole.
                for (int n = stream.read(buffer); n != -1; n = stream.read(buffer)) {
                    bytes.write(buffer, 0, n);
                }
                // Malformed or empty text makes JSONObject throw JSONException, which reaches the
                // caller; the finally block still closes the stream.
                return new ConfigContainer(new JSONObject(bytes.toString("UTF-8")));
            } finally {
                stream.close();
            }
        }
    }
}
