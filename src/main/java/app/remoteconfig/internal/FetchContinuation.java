/*
 * Turns the results of an installation ID task and an auth token task into the next fetch step.
 * Its task argument is not read; an ID failure is reported first, then a token failure, each
 * wrapped in RemoteConfigClientException. With both present it calls fetchHandler.a with the ID,
 * the token and fetchTime.
 */
package app.remoteconfig.internal;

import java.util.Date;

import app.remoteconfig.RemoteConfigClientException;
import app.remoteconfig.RemoteConfigException;

import fetch.FetchResultContinuation;

import installations.AuthTokenResult;

import tasks.Continuation;
import tasks.Task;
import tasks.Tasks;

public final class FetchContinuation implements Continuation {
  public final com.google.firebase.remoteconfig.internal.a_2 fetchHandler;
  public final Task installationIdTask;
  public final Task authTokenTask;
  public final Date fetchTime;

  @Override
  public final Object then(Task task) {
    RemoteConfigClientException exception;
    if (!installationIdTask.isSuccessful()) {
      exception = new RemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", installationIdTask.getException());
    } else {
      if (authTokenTask.isSuccessful()) {
        String installationId = (String) installationIdTask.getResult();
        String token = ((AuthTokenResult) authTokenTask.getResult()).getToken();
        try {
          com.google.firebase.remoteconfig.internal.a_2.a_3 response = fetchHandler.a(installationId, token, fetchTime);
          // A nonzero response.a returns the response at once; zero passes response.b to
          // putContainer and, once that succeeds, continues on fetchHandler.c with
          // FetchResultContinuation.
          return response.a != 0
                  ? Tasks.forResult(response)
                  : fetchHandler.e.putContainer(response.b).onSuccessTask(fetchHandler.c, new FetchResultContinuation(response));
        } catch (RemoteConfigException e) {
          return Tasks.forException(e);
        }
      }
      // Reached only when the ID task succeeded but the token task did not.
      exception = new RemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", authTokenTask.getException());
    }
    return Tasks.forException(exception);
  }

  public FetchContinuation(
          com.google.firebase.remoteconfig.internal.a_2 fetchHandler,
          Task installationIdTask,
          Task authTokenTask,
          Date fetchTime) {
    this.fetchHandler = fetchHandler;
    this.installationIdTask = installationIdTask;
    this.authTokenTask = authTokenTask;
    this.fetchTime = fetchTime;
  }
}
