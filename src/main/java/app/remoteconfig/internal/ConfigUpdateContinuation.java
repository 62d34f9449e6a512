/*
 * Runs after a write and ignores its result; when saveToCache is set it replaces the client's
 * cached task with a completed one holding the container, locking the client so the swap cannot
 * interleave with getCachedContainer. It returns a completed task with the container either way.
 */
package app.remoteconfig.internal;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

public final class ConfigUpdateContinuation implements SuccessContinuation {

  public final ConfigCacheClient cacheClient;
  public final boolean saveToCache;
  public final ConfigContainer container;

  @Override
  public final Task then(Object result) {
    if (saveToCache) {
      synchronized (cacheClient) {
        cacheClient.cachedContainer = Tasks.forResult(container);
      }
    }
    return Tasks.forResult(container);
  }

  public ConfigUpdateContinuation(ConfigCacheClient cacheClient, boolean saveToCache, ConfigContainer container) {
    this.cacheClient = cacheClient;
    this.saveToCache = saveToCache;
    this.container = container;
  }
}
