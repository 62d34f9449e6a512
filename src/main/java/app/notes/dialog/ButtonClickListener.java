/*
 * One click listener class serves two AddNoteDialog buttons, chosen by mode. Mode 0, the close
 * button, dismisses and logs a cancel event. Any other mode, used by the save button, dismisses,
 * logs a confirm event and passes the dialog's notes to onNotesChanged when it is set.
 */
package app.notes.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import analytics.Analytics;

import com.jalderen.tra.dorrero.db.entity.RecordNote;

import java.util.List;

import kotlin.Unit;

import r7.o8_2;

import app.dorrero.function.OneArgFunction;

public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final AddNoteDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DialogFragment fragment = dialog;
                int flags = AddNoteDialog.DEFAULT_FLAGS;
                o8_2.i(fragment, "this$0");
                // dismissAllowingStateLoss still closes the dialog if the fragment state has
                // already been saved, where dismiss would throw.
                fragment.dismissAllowingStateLoss();
                Analytics.INSTANCE.logEvent("new_pp_canle", null);
                return;
            }
            default: {
                AddNoteDialog dialog = this.dialog;
                int flags = AddNoteDialog.DEFAULT_FLAGS;
                o8_2.i(dialog, "this$0");
                dialog.dismissAllowingStateLoss();
                Analytics.INSTANCE.logEvent("nwe_pp_ok", null);
                // The callback receives the dialog's notes list object itself rather than a copy
                // made here.
                OneArgFunction<? super List<RecordNote>, ?> oneArgFunction = dialog.onNotesChanged;
                if (oneArgFunction != null) {
                    oneArgFunction.invoke(dialog.notes);
                    return;
                }
                return;
            }
        }
    }

    public ButtonClickListener(AddNoteDialog addNoteDialog, int i2) {
        this.mode = i2;
        this.dialog = addNoteDialog;
    }
}
