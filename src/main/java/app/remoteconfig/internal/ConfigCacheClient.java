/*
 * Keeps one in-memory task for the stored config container and routes writes through storage
 * before memory. getCachedContainer starts a storage read on the executor only when no task exists
 * or the last one finished without success, so callers share one pending read. putContainer runs
 * ConfigWriteTask on the executor and then ConfigUpdateContinuation, which swaps cachedContainer
 * under the same lock that getCachedContainer holds. awaitTask blocks a caller until a task
 * finishes or the timeout passes.
 */
package app.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import storage.ConfigReadTask;
import tasks.OnCanceledListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task;
import tasks.Tasks;

public class ConfigCacheClient {
  public final ExecutorService executor;
  public final ConfigStorageClient storageClient;
  /**
   * Null until the first read or write; ConfigUpdateContinuation replaces it while holding this
   * object's lock.
   */
  public Task<ConfigContainer> cachedContainer;

  public static final Map<String, ConfigCacheClient> instances = new HashMap<>();

  /**
   * Runs each runnable on the calling thread, so awaitTask's listener releases the latch on
   * whichever thread completes the task.
   */
  public static final Executor directExecutor = Runnable::run;

  /**
   * Asynchronously writes container to local storage and to memory.
   * @param container Container to persist.
   * @return Task with the new container data or exception.
   */
  public Task<ConfigContainer> putContainer(ConfigContainer container) {
    return Tasks.call(executor, new ConfigWriteTask(this, container))
            .onSuccessTask(executor, new ConfigUpdateContinuation(this, true, container));
  }

  public ConfigCacheClient(ExecutorService executor, ConfigStorageClient storageClient) {
    this.executor = executor;
    this.storageClient = storageClient;
    this.cachedContainer = null;
  }

  /** Returns the cached container task, reading it from storage again when missing or failed. */
  public synchronized Task<ConfigContainer> getCachedContainer() {
    // A pending or successful task is returned as is, so concurrent callers wait on the same read
    // rather than each starting one.
    if (cachedContainer == null || (cachedContainer.isComplete() && !cachedContainer.isSuccessful())) {
      cachedContainer = Tasks.call(this.executor, new ConfigReadTask(storageClient));
    }
    return cachedContainer;
  }

  public static <TResult> TResult awaitTask(Task<TResult> task, long timeout, TimeUnit unit)
          throws InterruptedException, ExecutionException, TimeoutException {
    AwaitListener<TResult> listener = new AwaitListener<>();
    task.addOnSuccessListener(directExecutor, listener);
    task.addOnFailureListener(directExecutor, listener);
    task.addOnCanceledListener(directExecutor, listener);

    // await returns false when the wait runs out; with timeout 5 and SECONDS, a task still running
    // after five seconds ends in TimeoutException.
    if (!listener.latch.await(timeout, unit)) {
      throw new TimeoutException("Task await timed out.");
    }

    // Success, failure and cancellation all release the latch, so the outcome is checked here and
    // any non-successful task becomes an ExecutionException carrying its exception.
    if (!task.isSuccessful()) {
      throw new ExecutionException(task.getException());
    }
    return task.getResult();
  }

  /** Completes latch on complete. */
  public static class AwaitListener<TResult> implements OnSuccessListener<TResult>, OnFailureListener, OnCanceledListener {
    public final CountDownLatch latch;

    public AwaitListener() {
      this.latch = new CountDownLatch(1);
    }

    @Override
    public void onCanceled() {
      latch.countDown();
    }

    @Override
    public void onSuccess(TResult result) {
      latch.countDown();
    }

    @Override
    public void onFailure(Exception e) {
      latch.countDown();
    }
  }
}
