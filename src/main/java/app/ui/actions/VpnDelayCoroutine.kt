package app.ui.actions

import app.lifecycle.AppState
import kotlinx.coroutines.delay

suspend fun vpnDelayCoroutine() {
    // The flag clears 200 ms later rather than at once.
    delay(200)
    AppState.startActivityPending = false
}
