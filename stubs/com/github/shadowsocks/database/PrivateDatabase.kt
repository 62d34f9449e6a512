// Stand-in for shadowsocks' profile database (com.github.shadowsocks.database.PrivateDatabase): the
// profiles live in memory for the life of the process.
package com.github.shadowsocks.database

class PrivateDatabase private constructor() {
    companion object {
        private val instance by lazy { PrivateDatabase() }
        val profileDao: Profile.Dao get() = instance.profileDao
    }

    private val profiles = linkedMapOf<Long, Profile>()

    private val profileDao = object : Profile.Dao {
        override fun get(id: Long): Profile? = synchronized(profiles) { profiles[id]?.copy() }

        override fun nextOrder(): Long? = synchronized(profiles) { profiles.values.maxOfOrNull { it.userOrder }?.plus(1) }

        override fun create(value: Profile): Long = synchronized(profiles) {
            val id = (profiles.keys.maxOrNull() ?: 0) + 1
            profiles[id] = value.copy(id = id)
            id
        }
    }
}
