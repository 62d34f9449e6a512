// Stand-in for shadowsocks' profile manager (com.github.shadowsocks.database.ProfileManager): creates a
// profile in the in-memory PrivateDatabase.
package com.github.shadowsocks.database

object ProfileManager {
    fun createProfile(profile: Profile = Profile()): Profile {
        profile.userOrder = PrivateDatabase.profileDao.nextOrder() ?: 0
        profile.id = PrivateDatabase.profileDao.create(profile)
        return profile
    }
}
