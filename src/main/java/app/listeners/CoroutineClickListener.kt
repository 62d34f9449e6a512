package app.listeners

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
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
