// Stand-in for shadowsocks' service base (com.github.shadowsocks.bg.BaseService): only the state enum the
// app reads, in the library's order (the app switches on the ordinals).
package com.github.shadowsocks.bg

object BaseService {
    enum class State(val canStop: Boolean = false) {
        Idle,
        Connecting(true),
        Connected(true),
        Stopping,
        Stopped,
    }
}
