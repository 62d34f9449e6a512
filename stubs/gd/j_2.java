// Stand-in for the compiled build's short name of the coroutine continuation an ad load callback resumes: hands each
// result on to the served kotlin.coroutines.Continuation it wraps (the one of suspendCancellableCoroutine).
package gd;

import kotlin.coroutines.Continuation;

public final class j_2<T> {
    private final Continuation<? super T> continuation;

    public j_2(Continuation<? super T> continuation) {
        this.continuation = continuation;
    }

    public void o(Object result) {
        continuation.resumeWith(result);
    }
}
