/*
 * Runs a disconnect: a 2-second delay and an ad load run together under a 6-second limit. After
 * they finish, or the limit cancels them, a close broadcast is sent to the app's own package.
 */
package app.vpn

import ad.position.AdPosition
import android.content.Intent
import com.github.shadowsocks.Core
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class StopConnectCoroutine {
    class StopConnectScope {
        class StopDelayTask {
            suspend fun invokeSuspend() {
                delay(2000)
            }
        }

        class StopFinishTask {
            suspend fun invokeSuspend() {
                AdPosition.VI.loadAd()
            }
        }

        operator fun invoke(scery: CoroutineScope): Job {
            scery.launch(block = {
                StopDelayTask().invokeSuspend()
            })
            return scery.launch(block = {
                StopFinishTask().invokeSuspend()
            })
        }

    }

    suspend operator fun invoke() {
        // The null result on timeout is ignored, so the broadcast below is sent whether or not the
        // ad load completed.
        withTimeoutOrNull(timeMillis = 6000) {
            val scery = StopConnectScope()
            scery(this)
        }

        val manager = Core

        // setPackage limits delivery to receivers inside this app.
        val intent = Intent("com.github.shadowsocks.CLOSE")
            .setPackage(manager.app.packageName)
        manager.app.sendBroadcast(intent)

    }
}

/**
 * The disconnect as a launch block, for Java callers (InfoFragment).
 */
fun stopConnectBlock(): suspend CoroutineScope.() -> Unit = {
    StopConnectCoroutine()()
}
