// Stand-in for shadowsocks' service connection (com.github.shadowsocks.aidl.ShadowsocksConnection) and
// the VPN service behind it, as one plain in-process stand-in: a connected callback hears every state
// change; starting the service with the chosen profile reports Connecting, then Connected; the app's
// com.github.shadowsocks.CLOSE broadcast makes it report Stopping, then Stopped.
package com.github.shadowsocks.aidl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.github.shadowsocks.Action
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.Profile

/**
 * The handler and listenForDeath arguments are kept but never read.
 */
class ShadowsocksConnection @JvmOverloads constructor(
    private val handler: Handler = Handler(Looper.getMainLooper()),
    private var listenForDeath: Boolean = false,
) {
    interface Callback {
        fun stateChanged(state: BaseService.State, profileName: String?, msg: String?)
    }

    private var callback: Callback? = null

    /** A second connect replaces the first, as the app's process may start more than once in tests. */
    fun connect(context: Context, callback: Callback) {
        disconnect(context)
        this.callback = callback
        // Registers in the in-process list instead of binding to a service over AIDL as the
        // library does.
        InProcessService.callbacks += callback
    }

    fun disconnect(context: Context) {
        callback?.let { InProcessService.callbacks -= it }
        callback = null
    }
}

/** The service the stand-in runs in this process; state changes are reported on the main looper. */
internal object InProcessService {
    val callbacks = mutableListOf<ShadowsocksConnection.Callback>()
    var state = BaseService.State.Idle
        private set
    private val handler = Handler(Looper.getMainLooper())
    private var profileName: String? = null
    private var closeReceiver: BroadcastReceiver? = null

    fun start(context: Context, profile: Profile?) {
        val app = context.applicationContext
        handler.post {
            if (closeReceiver != null) return@post
            if (profile == null) {
                report(BaseService.State.Stopped, "profile empty")
                return@post
            }
            profileName = profile.name
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) = stop(app)
            }
            val filter = IntentFilter(Action.CLOSE)
            if (Build.VERSION.SDK_INT >= 33) {
                app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                app.registerReceiver(receiver, filter)
            }
            closeReceiver = receiver
            report(BaseService.State.Connecting)
            // Connected always follows on the next main-looper turn; unlike the library's service,
            // nothing here can fail once a profile is found.
            handler.post { report(BaseService.State.Connected) }
        }
    }

    private fun stop(app: Context) {
        val receiver = closeReceiver ?: return
        report(BaseService.State.Stopping)
        app.unregisterReceiver(receiver)
        closeReceiver = null
        handler.post { report(BaseService.State.Stopped) }
    }

    private fun report(newState: BaseService.State, msg: String? = null) {
        state = newState
        for (callback in callbacks.toList()) callback.stateChanged(newState, profileName, msg)
    }
}
