/*
 * Runs a connect attempt: it marks the view model as connecting, then, within a 17-second limit,
 * runs a 2-second delay, a server fetch and an ad load side by side. The fetch stores its result
 * in statusCode, which then decides whether the service starts and is published to the view model.
 * A timeout cancels whatever is still running and keeps the last stored code.
 */
package app.vpn

import ad.position.AdPosition
import app.lifecycle.filterFastServer
import app.lifecycle.ServerDataHolder
import com.github.shadowsocks.bg.BaseService
import com.jalderen.tra.dorrero.bean.ServerBean
import com.jalderen.tra.dorrero.vm.VPNViewModel
import com.github.shadowsocks.Core
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.launch

class StartConnectCoroutine(private val viewModel: VPNViewModel) {
    class StartConnectScope {
        // Starts at 3 and is replaced by the result of the server fetch
        var statusCode = 3

        class ConnectDelayTask {
            suspend fun invokeSuspend() {
                delay(2000)
            }
        }

        class FetchServersTask {
            suspend fun invokeSuspend(): Int {
                val servers: ArrayList<ServerBean> = ServerDataHolder.servers as ArrayList<ServerBean>

                // Suspends until resumed: an empty list resumes at once with 2, otherwise with the
                // result of filterFastServer computed on the IO dispatcher.
                return suspendCancellableCoroutine { continuation: CancellableContinuation<Int> ->
                    if (servers.isEmpty()) {
                        continuation.resume(value = 2)
                    } else {
                        GlobalScope.launch(context = Dispatchers.IO) { continuation.resume(filterFastServer(servers)) }
                    }
                }
            }
        }

        class ConnectFinishTask {
            suspend fun invokeSuspend() {
                AdPosition.VI.loadAd()
            }
        }

        /**
         * The three launches run concurrently as children of the given scope. The returned Job is
         * only the ad load, but withTimeoutOrNull still waits for every child, so the delay makes
         * the block last at least 2 seconds.
         */
        operator fun invoke(scery: CoroutineScope): Job {
            scery.launch(block = {
                ConnectDelayTask().invokeSuspend()
            })
            scery.launch(block = {
                statusCode = FetchServersTask().invokeSuspend()
            })
            return scery.launch(block = {
                ConnectFinishTask().invokeSuspend()
            })
        }

    }

    suspend operator fun invoke() {

        viewModel.state.value = BaseService.State.Connecting

        val scery = StartConnectScope()

        withTimeoutOrNull(timeMillis = 17000) {
            scery(this)
        }

        // Only code 1 starts the service. Any other value, such as 2 for no servers or the initial
        // 3 left when the timeout hits before the fetch finishes, resets the state to Stopped.
        if (scery.statusCode == 1) {
            Core.startService()
        } else {
            viewModel.state.value = BaseService.State.Stopped
        }

        val statusCode = scery.statusCode

        viewModel.statusCode.value = statusCode
    }
}

/**
 * The connect as a launch block, for Java callers (InfoFragment).
 */
fun startConnectBlock(viewModel: VPNViewModel): suspend CoroutineScope.() -> Unit = {
    StartConnectCoroutine(viewModel)()
}
