/*
 * Receives the new notes list, copies it into the activity's own list and refreshes the note
 * counter label.
 */
package app.ui;

import android.view.View;

import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity;

import java.util.List;

import app.dorrero.function.OneArgFunction;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NotesUpdateHandler extends Lambda implements OneArgFunction {
    public final NewRecordActivity activity;

    public NotesUpdateHandler(NewRecordActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        List notes = (List) value;
        // The list is cleared and refilled in place instead of replaced, so code holding the
        // activity's list sees the new contents.
        this.activity.getNotes().clear();
        this.activity.getNotes().addAll(notes);
        if (!notes.isEmpty()) {
            // For three notes the label reads "3 " followed by the notes string, and the view is
            // made visible.
            this.activity.binding.noteCount.setText(notes.size() + " " + this.activity.getResources().getString(R.string.notes));
            this.activity.binding.noteCount.setVisibility(View.VISIBLE);
        } else {
            // An empty list shows only the notes string and leaves the view's visibility as it
            // was.
            this.activity.binding.noteCount.setText(this.activity.getResources().getString(R.string.notes));
        }
        return Unit.INSTANCE;
    }
}
