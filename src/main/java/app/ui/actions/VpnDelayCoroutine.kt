package app.ui.actions

import app.lifecycle.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun vpnDelayCoroutine() {
    // The flag clears 200 ms later rather than at once.
    delay(200)
    AppState.startActivityPending = false
}

/**
 * The delay as a launch block, for Java callers (DeferredCallback).
 */
fun vpnDelayBlock(): suspend CoroutineScope.() -> Unit = {
    vpnDelayCoroutine()
}
