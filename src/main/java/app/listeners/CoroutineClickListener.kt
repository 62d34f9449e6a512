package app.listeners

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CoroutineClickListener(
  private val context: CoroutineContext,
  private val handler: suspend CoroutineScope.(View?) -> Unit,
) : View.OnClickListener {

  override fun onClick(v: View?) {
    // Every click launches its own GlobalScope coroutine, which no lifecycle cancels. Rapid clicks
    // run handlers side by side.
    GlobalScope.launch(context, CoroutineStart.DEFAULT) { handler(this, v) }
  }
}

/**
 * Runs the handler in a new coroutine on the main thread at every click. The handler is the
 * compiled form of a `suspend CoroutineScope.(View?) -> Unit` (a Function3 whose last argument is
 * the continuation), so the suspend lambdas written in Java can be bound too.
 */
fun View.bind(handler: Function3<CoroutineScope, View?, Continuation<Unit>, Any?>) {
  @Suppress("UNCHECKED_CAST")
  setOnClickListener(CoroutineClickListener(Dispatchers.Main, handler as suspend CoroutineScope.(View?) -> Unit))
}
