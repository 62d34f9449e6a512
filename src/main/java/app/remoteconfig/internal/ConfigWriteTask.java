/*
 * Writes the container's toString() text as UTF-8 into a private app file named by the storage
 * client's namespace, replacing earlier contents.
 */
package app.remoteconfig.internal;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/** Persists config data. */
public final class ConfigWriteTask implements Callable<Void> {
  public final ConfigCacheClient cacheClient;
  public final ConfigContainer container;

  @Override
  public final Void call() throws IOException {
    ConfigStorageClient storageClient = cacheClient.storageClient;
    // Locking the storage client keeps two writes through the same client from interleaving in the
    // file.
    synchronized (storageClient) {
      FileOutputStream stream = storageClient.context.openFileOutput(storageClient.namespace, 0);
      // The finally block closes the stream even when write throws; the IOException then fails the
      // task that runs this callable.
      try {
        stream.write(container.toString().getBytes("UTF-8"));
      } finally {
        stream.close();
      }
    }
    return null;
  }

  public ConfigWriteTask(ConfigCacheClient cacheClient, ConfigContainer container) {
    this.cacheClient = cacheClient;
    this.container = container;
  }
}
