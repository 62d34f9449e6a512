// Stand-in for shadowsocks' server profile (com.github.shadowsocks.database.Profile): the fields the app
// sets and its DAO, kept in memory by PrivateDatabase.
package com.github.shadowsocks.database

data class Profile(
    var id: Long = 0,
    var name: String? = "",
    var host: String = "",
    var remotePort: Int = 8388,
    var password: String = "",
    var method: String = "aes-256-cfb",
    var userOrder: Long = 0,
) : java.io.Serializable {
    interface Dao {
        operator fun get(id: Long): Profile?
        fun nextOrder(): Long?
        fun create(value: Profile): Long
    }
}
