// Compile-only stand-in for kotlin.coroutines.Continuation under the name the app's code uses, used only by the
// unreached copy ad/position/{Admob,Gam}LoadContinuation.java; only the members that copy uses.
package coroutine;

import kotlin.coroutines.Continuation;

public interface Resumable<T> extends Continuation<T> {
}
