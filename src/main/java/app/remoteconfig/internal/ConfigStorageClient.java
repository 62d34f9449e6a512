/*
 * Holds the Android context and namespace used for storage; ConfigWriteTask uses the namespace as
 * the file name and locks on this object while writing.
 */
package app.remoteconfig.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Wrapper around Context's Storage API. */
public class ConfigStorageClient {
  public static final Map<String, ConfigStorageClient> instances = new HashMap<>();

  public final Context context;
  public final String namespace;

  public ConfigStorageClient(Context context, String namespace) {
    this.context = context;
    this.namespace = namespace;
  }
}
