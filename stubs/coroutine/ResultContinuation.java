// Stand-in for the name the app's code uses for the coroutine continuation an ad load callback resumes: hands each result
// on to the served kotlin.coroutines.Continuation it wraps (the one of suspendCancellableCoroutine).
package coroutine;

import kotlin.coroutines.Continuation;

public final class ResultContinuation<T> {
    private final Continuation<? super T> continuation;

    public ResultContinuation(Continuation<? super T> continuation) {
        this.continuation = continuation;
    }

    public void resume(T value) {
        continuation.resumeWith(value);
    }
}
