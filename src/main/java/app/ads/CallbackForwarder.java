/*
 * Relays completion and failure of a v_2 operation to a b2.f_2 callback, with the success value
 * fixed at construction; a null callback makes both paths do nothing.
 */
package app.ads;

public final class CallbackForwarder extends v_2 {
  public final b2.f_2 callback;
  public final Object result;

  public CallbackForwarder(b2.f_2 callback, Object result) {
    this.callback = callback;
    this.result = result;
  }

  @Override
  public final void notifyComplete() {
    b2.f_2 target = this.callback;
    if (target != null) {
      Object value = this.result;
      // A null result drops the completion instead of reporting it.
      if (value != null) {
        target.c(value);
      }
    }
  }

  @Override
  public final void notifyResult(d2_2 error) {
    b2.f_2 target = this.callback;
    if (target != null) {
      // The error must be non-null whenever a callback is set, because y() is called on it.
      target.b(error.y());
    }
  }

}
