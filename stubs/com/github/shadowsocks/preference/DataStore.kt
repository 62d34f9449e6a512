// Stand-in for shadowsocks' settings object (com.github.shadowsocks.preference.DataStore): the public
// store kept in memory, the direct-boot switch and the chosen profile id.
package com.github.shadowsocks.preference

import com.github.shadowsocks.database.KeyValuePair

object DataStore {
    private val pairs = mutableMapOf<String, KeyValuePair>()

    @JvmField
    val publicStore = RoomPreferenceDataStore(object : KeyValuePair.Dao {
        override fun get(key: String): KeyValuePair? = synchronized(pairs) { pairs[key] }

        override fun put(value: KeyValuePair): Long = synchronized(pairs) {
            pairs[value.key] = value
            pairs.size.toLong()
        }
    })

    /** True only when the user turned direct boot on; nothing in this app does. */
    val directBootAware: Boolean get() = publicStore.getBoolean("directBootAware") == true

    /**
     * Held only in memory; the library stores the profile id in publicStore.
     */
    var profileId: Long = 0
}
