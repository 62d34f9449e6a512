/*
 * Shows the loading view and runs the sync animator for three seconds, then stores the current
 * time under SyncTime in Prefs. After that it refreshes the time shown on the settings page and
 * toasts success.
 */
package app.ui.actions

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.jalderen.tra.dorrero.R
import com.jalderen.tra.dorrero.ui.fragment.SettingFragment
import kotlinx.coroutines.delay
import util.Prefs

/**
 * The data sync started from the settings page's sync row. It does what FragmentObserver does when
 * a signed-in account arrives: the loader spins for 3 s, then the sync time is stored and shown.
 * Touches views, so it runs on the main thread.
 */
suspend fun SyncDataCoroutine(fragment: SettingFragment) {
    fragment.binding.ivLoading.visibility = View.VISIBLE
    fragment.syncAnimator.value.start()
    // delay suspends without blocking the main thread, so the page keeps responding while the
    // loader spins.
    delay(3000)
    fragment.syncAnimator.value.cancel()
    // The time is taken after the delay, so it marks when the sync ends.
    Prefs.getInstance()
        .prefs.edit()
        .putLong("SyncTime", System.currentTimeMillis())
        .apply()
    fragment.refreshSyncTime()
    ToastUtils.showShort(fragment.getString(R.string.sync_success))
}
