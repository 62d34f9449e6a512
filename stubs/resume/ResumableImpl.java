// Compile-only stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under the name the app's code uses, used only by the
// unreached copy ad/position/{Admob,Gam}LoadContinuation.java; only the members that copy uses.
package resume;

import coroutine.Resumable;
import kotlin.coroutines.CoroutineContext;

/**
 * Drops the completion, and getContext and resumeWith throw, unlike Kotlin's ContinuationImpl.
 */
public abstract class ResumableImpl implements Resumable<Object> {
    protected ResumableImpl(Resumable<Object> completion) {
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    @Override
    public void resumeWith(Object result) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
