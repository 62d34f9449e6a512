/*
 * Wraps one private SharedPreferences file opened through the utility library's application
 * context. getString maps a missing key to an empty string, and putString writes with apply.
 */
package util

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * The app's one preferences file. Sign-in name and sync time, the guide flags, the chosen language and
 * the cached country all live here, so the sign-out clear resets them together.
 */
object Prefs {
    @JvmField
    val prefs: SharedPreferences = Utils.getApp().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    val preferences: SharedPreferences
        get() = prefs

    @JvmStatic
    fun getInstance(): Prefs = this

    /** The stored string, or "" when the key is absent. */
    @JvmStatic
    fun getString(key: String): String = prefs.getString(key, null) ?: ""

    @JvmStatic
    fun putString(key: String, value: String) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // read right after sees it.
        prefs.edit().putString(key, value).apply()
    }
}
