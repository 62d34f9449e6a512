/*
 * Pings every candidate relay at once, keeps those that answered, then picks one of them at random
 * and makes it the active proxy profile. Each relay gets its own child coroutine that runs a
 * system ping and turns the output into a delay, or -1. Indices of relays that replied are
 * gathered in a shared list. Once all pings finish, the chosen relay is stored as a new profile,
 * switched to through Core, and recorded in ServerDataHolder. The caller stays suspended until the
 * result is 1 (a server was switched to) or 3 (no relay replied).
 */
package app.lifecycle

import analytics.Analytics
import com.blankj.utilcode.util.LogUtils
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile
import com.jalderen.tra.dorrero.bean.ServerBean
import com.github.shadowsocks.Core
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun filterFastServer(relays: List<ServerBean>): Int = suspendCancellableCoroutine { cont ->
    GlobalScope.launch(Dispatchers.IO) {
        // Holds indices into relays in the order the pings finished, not in list order.
        val fastServer = ArrayList<Int>()
        // coroutineScope returns only after every child launch has finished, so fastServer is
        // complete before it is read below.
        coroutineScope {
            for ((index, data) in relays.withIndex()) {
                // One child per relay lets the pings overlap, and "-w 2" limits each one to about
                // two seconds.
                launch {
                    LogUtils.d("ping server start ------------> ip: ${data.host} name: ${data.nodeLocatedCountryName}")
                    Analytics.logEventWithParams("net_p") {
                        it.putString("mag", data.host)
                    }
                    val host = data.host
                    // Runs a single ping and yields the reported round-trip time, or -1 on any failure
                    val delay = suspendCoroutine<Int> { continuation ->
                        runCatching {
                            // Sends a single packet with a two-second deadline; exit value 0 means
                            // a reply arrived.
                            val process = Runtime.getRuntime().exec(arrayOf("ping", "-c", "1", "-w", "2", "$host"))
                            process.waitFor()
                            if (process.exitValue() == 0) {
                                runCatching {
                                    val inputStream = process.inputStream
                                    var output: String? = null
                                    runCatching {
                                        val bytes = ByteArray(inputStream.available())
                                        inputStream.read(bytes)
                                        output = String(bytes, Charsets.UTF_8)
                                    }.exceptionOrNull()?.let {
                                        it.printStackTrace()
                                        inputStream.close()
                                    }
                                    // Keeps the whole-number digits after "time=", so "time=23.4
                                    // ms" gives 23; if there is no text or no match, the result is
                                    // -1.
                                    output?.let { text ->
                                        Regex("time=[0-9]+").find(text)?.let { match ->
                                            continuation.resume(match.value.split("=")[1].toInt())
                                        } ?: continuation.resume(-1)
                                    } ?: continuation.resume(-1)
                                }.getOrNull() ?: continuation.resume(-1)
                            } else {
                                continuation.resume(-1)
                            }
                            // Ends the process and closes its streams, read or not.
                            process.destroy()
                        }.getOrNull() ?: continuation.resume(-1)
                    }
                    LogUtils.d("ping server end ------------> ip: ${data.host} name: ${data.nodeLocatedCountryName} delay: $delay")
                    // Any reply counts, also one under 1 ms ("time=0.8" gives 0); -1 means no
                    // reply.
                    if (delay >= 0) {
                        // Children may run on several IO threads, so the plain ArrayList is
                        // guarded by a lock.
                        synchronized(fastServer) { fastServer.add(index) }
                        Analytics.logEventWithParams("net_p_true") {
                            it.putString("mag", data.host)
                        }
                    }
                }
            }
        }

        // Code 3 leaves the profiles and ServerDataHolder untouched.
        if (fastServer.isEmpty()) {
            cont.resume(3)
            return@launch
        }
        Analytics.logEvent("net_true1")
        //从候选节点中随机选择一个
        fastServer.shuffle()
        // After the shuffle, every relay that replied has an equal chance; the measured delay
        // plays no part in the choice.
        val chooseServer: ServerBean = relays[fastServer[0]]
        LogUtils.d("choose server ------------> ip: ${chooseServer.host} name: ${chooseServer.nodeLocatedCountryName}")
        // The profile starts with id 0, gets the next userOrder (or 0 if there is none), and is
        // inserted; the id returned by create is what gets switched to.
        Core.switchProfile(
            Profile().apply {
                name = chooseServer.nodeLocatedCountryName
                host = chooseServer.host
                password = chooseServer.password
                remotePort = chooseServer.remotePort
                method = chooseServer.method
                id = 0
            }.apply { userOrder = PrivateDatabase.profileDao.nextOrder() ?: 0 }.apply {
                id = PrivateDatabase.profileDao.create(this)
            }.id
        )
        ServerDataHolder.currentServer = chooseServer
        Analytics.logEventWithParams("net_true2") {
            it.putString("mag", ServerDataHolder.currentServer.host)
        }
        cont.resume(1)
    }
}
