// Compile-only stand-in for the lambda of ConfigFetchHandler that passes the fetch response on under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/internal/FetchContinuation.java; only the members that copy uses.
package fetch;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

public final class FetchResultContinuation implements SuccessContinuation {
    private final com.google.firebase.remoteconfig.internal.a_2.a_3 response;

    public FetchResultContinuation(com.google.firebase.remoteconfig.internal.a_2.a_3 response) {
        this.response = response;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(response);
    }
}
