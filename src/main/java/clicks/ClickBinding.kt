package clicks

import android.view.View
import app.listeners.CoroutineClickListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Runs handler as a coroutine on every click of this view, on the main thread unless told otherwise.
 * The handler is a compiled suspend block taking the scope and the clicked view.
 */
@Suppress("UNCHECKED_CAST")
fun View.bind(
    context: CoroutineContext = Dispatchers.Main,
    handler: Function3<CoroutineScope, View?, Continuation<Unit>, Any?>,
) = setOnClickListener(CoroutineClickListener(context, handler as suspend CoroutineScope.(View?) -> Unit))
