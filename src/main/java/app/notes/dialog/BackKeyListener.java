/*
 * Consumes the back key for the add-note dialog: returning true for key code 4 stops the dialog
 * from handling back, while every other key passes through.
 */
package app.notes.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public static final BackKeyListener INSTANCE = new BackKeyListener();

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int flags = AddNoteDialog.DEFAULT_FLAGS;
        return i == 4; // KEYCODE_BACK
    }
}
