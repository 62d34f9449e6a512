// Stand-in for shadowsocks' key-value settings store (com.github.shadowsocks.preference.RoomPreferenceDataStore)
// over a KeyValuePair DAO.
package com.github.shadowsocks.preference

import com.github.shadowsocks.database.KeyValuePair

class RoomPreferenceDataStore(@JvmField val kvPairDao: KeyValuePair.Dao) {
    fun getLong(key: String): Long? = kvPairDao[key]?.long
    fun getBoolean(key: String): Boolean? = kvPairDao[key]?.boolean

    /** Tells the store's change listeners about a write; no listener registers in this app. */
    fun fireChangeListener(key: String) {
    }
}
