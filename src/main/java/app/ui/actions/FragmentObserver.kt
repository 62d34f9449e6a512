/*
 * Reacts to observed updates for one of two fragments, with the branch fixed at construction by
 * kind. The connection branch shows a toast for failure codes and nothing for code 1. The sign-in
 * branch refreshes the sync name and starts a coroutine that runs a three-second loading
 * animation, then stores and shows the sync time. It also stops the activity's signInAccount from
 * delivering further updates to this fragment's view lifecycle, without waiting for that
 * coroutine.
 */
package app.ui.actions

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import util.Prefs
import scope.appScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.jalderen.tra.dorrero.R
import com.jalderen.tra.dorrero.ui.activity.MainActivity
import com.jalderen.tra.dorrero.ui.fragment.InfoFragment
import com.jalderen.tra.dorrero.ui.fragment.SettingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// kind 0 observes InfoFragment's connection code, kind 1 SettingFragment's sign-in account
class FragmentObserver private constructor(
    private val kind: Int,
    private val owner: Any,
) : Observer<Any?> {

    constructor(owner: InfoFragment) : this(0, owner)

    constructor(owner: SettingFragment) : this(1, owner)

    override fun onChanged(value: Any?) {
        // Any kind other than 0 takes the sign-in branch.
        when (kind) {
            0 -> {
                val fragment = owner as InfoFragment
                val codeData = value as Int?
                LogUtils.d("codeData:$codeData")
                // Code 4 shows "Network error"; any other value except 1, null included, shows
                // "Connect fail".
                if (codeData != 4) {
                    if (codeData != 1) {
                        Toast.makeText(fragment.requireContext(), "Connect fail", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(fragment.requireContext(), "Network error", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val fragment = owner as SettingFragment
                val code = value as GoogleSignInAccount?

                fragment.refreshSyncName()
                appScope().launch {
                    fragment.binding.ivLoading.visibility = View.VISIBLE
                    fragment.syncAnimator.value.start()
                    // The timestamp is saved only after this delay, so it marks when the animation
                    // ended, not when the account arrived.
                    delay(3000)
                    fragment.syncAnimator.value.cancel()
                    val time = System.currentTimeMillis()
                    Prefs.getInstance()
                        .prefs.edit()
                        .putLong("SyncTime", time)
                        .apply()
                    fragment.refreshSyncTime()
                    ToastUtils.showShort(fragment.getString(R.string.sync_success))
                }
                (fragment.activity as MainActivity)
                    .signInAccount
                    .removeObservers(fragment.viewLifecycleOwner)
            }
        }
    }
}
