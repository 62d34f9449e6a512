// Stand-in for shadowsocks' direct-boot helper (com.github.shadowsocks.utils.DirectBoot).
package com.github.shadowsocks.utils

object DirectBoot {
    /** The in-process stand-in service counts no traffic, so there are no stats to flush. */
    fun flushTrafficStats() {
    }
}
