// Stand-in for the shadowsocks VPN core object (com.github.shadowsocks.Core): holds the application, the
// configure intent, the storage and system services the app reads, switches the chosen profile and starts
// or stops the in-process stand-in service (see aidl/ShadowsocksConnection.kt). Written from the app's
// callers; no VPN engine runs.
package com.github.shadowsocks

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Build
import android.os.UserManager
import com.github.shadowsocks.aidl.InProcessService
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.preference.DataStore

object Core {
    lateinit var app: Application
    lateinit var configureIntent: (Context) -> PendingIntent

    val packageInfo: PackageInfo by lazy { app.packageManager.getPackageInfo(app.packageName, 0) }
    val deviceStorage: Context by lazy {
        if (Build.VERSION.SDK_INT < 24) app else app.createDeviceProtectedStorageContext()
    }
    val user by lazy { app.getSystemService(UserManager::class.java)!! }
    val notification by lazy { app.getSystemService(NotificationManager::class.java)!! }

    val currentProfile: Profile? get() = PrivateDatabase.profileDao[DataStore.profileId]

    /** Makes the profile with this id the one the service starts with. */
    fun switchProfile(id: Long): Profile {
        val profile = PrivateDatabase.profileDao[id] ?: Profile().also { it.id = PrivateDatabase.profileDao.create(it) }
        DataStore.profileId = profile.id
        return profile
    }

    fun startService() = InProcessService.start(app, currentProfile)

    fun stopService() = app.sendBroadcast(Intent(Action.CLOSE).setPackage(app.packageName))
}

object Action {
    const val CLOSE = "com.github.shadowsocks.CLOSE"
}
