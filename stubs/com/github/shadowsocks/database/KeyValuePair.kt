// Stand-in for shadowsocks' settings row (com.github.shadowsocks.database.KeyValuePair) and its DAO; the
// rows live in memory (see preference/DataStore.kt).
package com.github.shadowsocks.database

class KeyValuePair(var key: String = "") {
    interface Dao {
        operator fun get(key: String): KeyValuePair?
        fun put(value: KeyValuePair): Long
    }

    var long: Long? = null
        private set
    /**
     * No setter fills boolean here, so it stays null.
     */
    var boolean: Boolean? = null
        private set

    fun put(value: Long): KeyValuePair {
        long = value
        return this
    }
}
