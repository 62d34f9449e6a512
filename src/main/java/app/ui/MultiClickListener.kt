/*
 * Serves as one click listener for several screens. The constructor overload chosen fixes an
 * integer kind and stores the owner as an untyped target. onClick switches on that kind, casts the
 * target back and runs that owner's action: going back, showing the note dialog, confirming,
 * toggling the VPN or stepping the record period.
 */
package app.ui

import android.app.Activity
import android.view.View
import analytics.Analytics
import app.notes.dialog.ConfirmDialog
import app.notes.dialog.SignOutDialogFragment
import com.jalderen.tra.dorrero.ui.activity.CommonInfoDetailActivity
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity
import com.jalderen.tra.dorrero.ui.activity.RecordActivity
import com.jalderen.tra.dorrero.ui.fragment.InfoFragment
import com.jalderen.tra.dorrero.ui.fragment.RecordFragment
import com.blankj.utilcode.util.KeyboardUtils
import titlebar.RecordHeaderView

class MultiClickListener private constructor(private val kind: Int, private val target: Any) : View.OnClickListener {
    constructor(activity: NewRecordActivity) : this(1, activity)

    constructor(activity: RecordActivity) : this(2, activity)

    constructor(activity: CommonInfoDetailActivity) : this(0, activity)

    constructor(fragment: RecordFragment) : this(6, fragment)

    constructor(fragment: InfoFragment) : this(5, fragment)

    constructor(dialog: SignOutDialogFragment) : this(4, dialog)

    constructor(dialog: ConfirmDialog) : this(3, dialog)

    constructor(headerView: RecordHeaderView) : this(7, headerView)

    override fun onClick(v: View?) {
        // Each kind is set by exactly one constructor, and the primary constructor is private, so
        // the cast in each branch always matches the stored target.
        when (kind) {
            0 -> (target as CommonInfoDetailActivity).onBackPressed()
            1 -> {
                val activity = target as NewRecordActivity
                // The add-note dialog is shown under the tag "add_note_dialog", and then two
                // analytics events are logged for the same tap.
                activity.dialog.show(
                    activity.supportFragmentManager, "add_note_dialog"
                )
                Analytics.logEvent("new_pp", null)
                Analytics.logEvent("new_pp_o", null)
            }

            2 -> (target as RecordActivity).onBackPressed()
            3 -> (target as ConfirmDialog).let { it.onConfirm(it) }
            4 -> (target as SignOutDialogFragment).let { it.callback(it) }
            5 -> (target as InfoFragment).apply {
                hideVpnGuide()
                toggleVpn(true)
            }

            6 -> (target as RecordFragment).apply {
                // The period index only steps down while it is above 0. At 0 the click does
                // nothing and the tracker is not refreshed.
                if (periodIndex > 0) {
                    periodIndex -= 1
                    refreshTracker()
                }
            }

            7 -> (target as RecordHeaderView).apply {
                // A header whose context is not an Activity ignores the click. Otherwise the soft
                // keyboard is hidden before the back press runs.
                if (context is Activity) {
                    KeyboardUtils.hideSoftInput(context as Activity)
                    (context as Activity).onBackPressed()
                }
            }
        }
    }
}
