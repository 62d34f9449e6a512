/*
 * Watches the add-note text field and switches the dialog's controls depending on whether the
 * field is empty. Empty or null text shows the new-note icon, hides the save-new-note button and
 * uses the plain field background. Any text does the reverse and uses the blue background. Only
 * afterTextChanged acts, and it reads dialog.binding on every call, so the dialog's view must
 * already exist.
 */
package app.notes.dialog;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import com.jalderen.tra.dorrero.R;

import databinding.AddNoteBinding;

import r7.o8_2;

public final class NoteTextWatcher implements TextWatcher {
    public final AddNoteDialog dialog;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    public NoteTextWatcher(AddNoteDialog addNoteDialog) {
        this.dialog = addNoteDialog;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        EditText editText;
        Resources resources;
        int drawableRes;
        // A null Editable is treated the same as empty text.
        if (editable == null || editable.length() == 0) {
            AddNoteBinding addNoteBinding = dialog.binding;
            if (addNoteBinding == null) {
                // Each binding read is checked, and it throws if the dialog's binding has not been
                // built.
                o8_2.o("binding");
                throw null;
            }
            addNoteBinding.newNote.setVisibility(View.VISIBLE);
            AddNoteBinding addNoteBinding2 = dialog.binding;
            if (addNoteBinding2 == null) {
                o8_2.o("binding");
                throw null;
            }
            // GONE, not INVISIBLE, so the hidden button takes no space.
            addNoteBinding2.saveNewNote.setVisibility(View.GONE);
            AddNoteDialog dialog = this.dialog;
            AddNoteBinding addNoteBinding3 = dialog.binding;
            if (addNoteBinding3 == null) {
                o8_2.o("binding");
                throw null;
            }
            editText = addNoteBinding3.et;
            resources = dialog.getResources();
            // Each branch only picks the field and drawable; the single setBackground call below
            // applies whichever was chosen.
            drawableRes = R.drawable.shape_et_add_tag;
        } else {
            AddNoteBinding addNoteBinding4 = dialog.binding;
            if (addNoteBinding4 == null) {
                o8_2.o("binding");
                throw null;
            }
            addNoteBinding4.newNote.setVisibility(View.GONE);
            AddNoteBinding addNoteBinding5 = dialog.binding;
            if (addNoteBinding5 == null) {
                o8_2.o("binding");
                throw null;
            }
            // Once text exists, the save-new-note button replaces the icon.
            addNoteBinding5.saveNewNote.setVisibility(View.VISIBLE);
            AddNoteDialog dialog2 = this.dialog;
            AddNoteBinding addNoteBinding6 = dialog2.binding;
            if (addNoteBinding6 == null) {
                o8_2.o("binding");
                throw null;
            }
            editText = addNoteBinding6.et;
            resources = dialog2.getResources();
            drawableRes = R.drawable.shape_et_add_note_blue;
        }
        // The drawable is loaded with a null theme from the dialog's resources.
        editText.setBackground(ResourcesCompat.getDrawable(resources, drawableRes, null));
    }
}
