/*
 * Serves as one click listener for several screens. The constructor overload chosen fixes an
 * integer kind and keeps the owner as an untyped target. onClick casts the target back and runs
 * that owner's action. The add-note dialog branch builds a tag view from the typed text and keeps
 * the dialog's tag views and notes lists growing together.
 */
package app.ui

import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ColorUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.notes.dialog.AddNoteDialog
import app.notes.dialog.ConfirmDialog
import app.notes.dialog.SignOutDialogFragment
import app.notes.dialog.TagDeleteClickListener
import com.jalderen.tra.dorrero.App
import com.jalderen.tra.dorrero.R
import com.jalderen.tra.dorrero.db.entity.RecordNote
import com.jalderen.tra.dorrero.ui.activity.LanguageActivity
import com.jalderen.tra.dorrero.ui.fragment.InfoFragment
import com.jalderen.tra.dorrero.ui.fragment.RecordFragment
import databinding.TagBinding

class TagClickListener private constructor(private val kind: Int, private val target: Any) : View.OnClickListener {
    constructor(dialog: AddNoteDialog) : this(1, dialog)

    constructor(dialog: ConfirmDialog) : this(2, dialog)

    constructor(dialog: SignOutDialogFragment) : this(3, dialog)

    constructor(fragment: InfoFragment) : this(4, fragment)

    constructor(fragment: RecordFragment) : this(5, fragment)

    constructor(activity: LanguageActivity) : this(0, activity)

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as LanguageActivity).onBackPressed()
            1 -> (target as AddNoteDialog).apply {
                // At most 15 tags are kept. Once 15 exist, the input is cleared and a "full" toast
                // is shown instead.
                if (tagViews.size < 15) {
                    // A duplicate is found by comparing the first child TextView of each existing
                    // tag with the typed text, exactly as written.
                    val tag = tagViews.find {
                        (it as ConstraintLayout).getChildAt(0)
                            .let { view -> (view as TextView).text.toString() } == binding.et.text.toString()
                    }
                    if (tag == null) {
                        val tagBinding = TagBinding.inflate(layoutInflater)
                        val note = tagBinding.note
                        tagBinding.icon.visibility = View.VISIBLE
                        note.text = binding.et.text
                        note.isSelected = true
                        note.setTextColor(ColorUtils.getColor(R.color.color_80333333))
                        // The tag's delete icon gets its own listener, built with this dialog, the
                        // tag binding and the note view.
                        tagBinding.icon.setOnClickListener(TagDeleteClickListener(this, tagBinding, note, 1))
                        tagViews.add(tagBinding.root)
                        // The flow layout is given the whole list again after each add, not just
                        // the new view.
                        binding.flowLayout.setChildren(tagViews)
                        // Each new tag view gets a matching RecordNote built from the same text,
                        // so notes and tagViews grow by one together.
                        notes.add(RecordNote(-1, note.text.toString()))
                        binding.et.text.clear()
                    } else {
                        // A duplicate still clears the input, so the next tag can be typed
                        // straight away.
                        binding.et.text.clear()
                        Toast.makeText(
                            App.instance, getString(R.string.note_exist_toast), Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    binding.et.text.clear()
                    Toast.makeText(
                        App.instance, getString(R.string.tags_full_toast), Toast.LENGTH_SHORT
                    ).show()
                }
            }

            2 -> (target as ConfirmDialog).dismiss()
            3 -> (target as SignOutDialogFragment).dismiss()
            4 -> (target as InfoFragment).apply {
                hideVpnGuide()
                toggleVpn(true)
            }

            5 -> (target as RecordFragment).apply {
                // The period index only steps up while it is below 4. Together with the decrement
                // in MultiClickListener, these clicks keep an index that starts in 0..4 inside
                // that range.
                if (periodIndex < 4) {
                    periodIndex += 1
                    refreshTracker()
                }
            }
        }
    }
}
