/*
 * Drives the note-tag dialog of NewRecordActivity with a record that already holds one preset note
 * and one custom note. Tags sit in the dialog's flow layout with presets first, then custom tags.
 * tag and note read one child and its text. type enters text, saves it and checks that the field
 * is cleared. confirmDeleteOf taps a tag's delete icon and waits for the confirm dialog. Each step
 * builds on the one before, so the counts only hold in this order.
 */
package app.notes.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.TestSupport;
import com.jalderen.tra.dorrero.db.entity.BloodRecord;
import com.jalderen.tra.dorrero.db.entity.RecordNote;
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** The note tags of the editor: ten presets, custom tags up to 15 tags in all, no duplicates, delete after confirm. */
@RunWith(RobolectricTestRunner.class)
public class AddNoteDialogTest {
    private AddNoteDialog dialog;

    @Before
    public void setUp() {
        TestSupport.resetProcessState();
    }

    private View tag(int index) {
        return dialog.binding.flowLayout.getChildAt(index);
    }

    private TextView note(int index) {
        return tag(index).findViewById(R.id.note);
    }

    private void type(String text) {
        dialog.binding.et.setText(text);
        // The save icon must be visible for the typed text before it is clicked.
        assertEquals(View.VISIBLE, dialog.binding.saveNewNote.getVisibility());
        dialog.binding.saveNewNote.performClick();
        // The field is cleared even when the tag is refused; the duplicate cases below rely on
        // this.
        assertEquals("", dialog.binding.et.getText().toString());
    }

    private ConfirmDialog confirmDeleteOf(int index) throws Exception {
        tag(index).findViewById(R.id.delete).performClick();
        // The confirm dialog is found by its tag in the parent manager, then waited on until
        // resumed so that its views exist.
        TestSupport.waitUntil(() -> dialog.getParentFragmentManager().findFragmentByTag("ConfirmDialogDelTag") != null);
        ConfirmDialog confirm = (ConfirmDialog) dialog.getParentFragmentManager().findFragmentByTag("ConfirmDialogDelTag");
        TestSupport.waitUntil(confirm::isResumed);
        assertEquals("Delete note", confirm.binding.title.getText().toString());
        return confirm;
    }

    @Test
    public void presetAndCustomTagsUpToFifteenWithoutDuplicatesAndDeleteAfterConfirm() throws Exception {
        // Notes with index 0 and up are presets matching their place in the layout; -1 marks a
        // custom note.
        BloodRecord record = new BloodRecord(7L, 120, 80, 70, 0L, 0L,
                Arrays.asList(new RecordNote(1, "Right arm"), new RecordNote(-1, "custom A")));
        NewRecordActivity activity = Robolectric.buildActivity(NewRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewRecordActivity.class).putExtra("record", record)).setup().get();
        activity.binding.addNote.performClick();
        dialog = activity.getDialog();
        TestSupport.waitUntil(dialog::isResumed);

        // The ten presets, then the record's custom tag; saved notes start selected, only custom tags can be deleted.
        assertEquals(11, dialog.binding.flowLayout.getChildCount());
        assertEquals("Left arm", note(0).getText().toString());
        assertEquals("Sitting", note(9).getText().toString());
        assertTrue(note(1).isSelected());
        assertFalse(note(0).isSelected());
        assertEquals(View.GONE, tag(1).findViewById(R.id.delete).getVisibility());
        assertEquals("custom A", note(10).getText().toString());
        assertEquals(View.VISIBLE, tag(10).findViewById(R.id.delete).getVisibility());
        // dialog.notes starts equal to the record's own list, element for element.
        assertEquals(record.getNotes(), dialog.notes);

        // A tap selects a preset under its index, a second tap drops it again.
        tag(4).performClick();
        assertTrue(note(4).isSelected());
        // A selected preset is added as RecordNote(index, text).
        assertTrue(dialog.notes.contains(new RecordNote(4, "Before medicine")));
        tag(4).performClick();
        assertFalse(note(4).isSelected());
        assertEquals(record.getNotes(), dialog.notes);

        // A tag whose text is already shown is refused.
        type("Right arm");
        type("custom A");
        assertEquals("This note already exists", ShadowToast.getTextOfLatestToast());
        assertEquals(11, dialog.binding.flowLayout.getChildCount());

        // New tags join selected, until 15 tags show.
        for (String text : new String[] {"c1", "c2", "c3", "c4"}) {
            type(text);
        }
        assertEquals(15, dialog.binding.flowLayout.getChildCount());
        type("c5");
        assertEquals("You can add at most 15 notes", ShadowToast.getTextOfLatestToast());
        assertEquals(15, dialog.binding.flowLayout.getChildCount());

        // Deleting a custom tag asks first: Cancel keeps it, OK removes it.
        ConfirmDialog cancel = confirmDeleteOf(10);
        cancel.binding.negativeButton.performClick();
        TestSupport.waitUntil(() -> !cancel.isAdded());
        assertEquals(15, dialog.binding.flowLayout.getChildCount());
        // OK on index 10 removes custom A, so c1 moves up to index 10.
        confirmDeleteOf(10).binding.positiveButton.performClick();
        TestSupport.waitUntil(() -> dialog.binding.flowLayout.getChildCount() == 14);
        assertEquals("c1", note(10).getText().toString());
        // A tag typed in this dialog leaves the notes too.
        confirmDeleteOf(13).binding.positiveButton.performClick();
        TestSupport.waitUntil(() -> dialog.binding.flowLayout.getChildCount() == 13);

        // Save hands the chosen notes to the editor; reopening shows them again.
        ArrayList<RecordNote> chosen = new ArrayList<>(Arrays.asList(new RecordNote(1, "Right arm"),
                new RecordNote(-1, "c1"), new RecordNote(-1, "c2"), new RecordNote(-1, "c3")));
        dialog.binding.save.performClick();
        TestSupport.waitUntil(() -> !dialog.isAdded());
        assertEquals(chosen, activity.getNotes());
        assertEquals("4 Notes", activity.binding.noteCount.getText().toString());
        // The same dialog object is shown again, so the helpers keep working on it.
        activity.binding.addNote.performClick();
        TestSupport.waitUntil(dialog::isResumed);
        // 13 tags again: the deleted custom tags stay gone and c1 to c3 keep their places.
        assertEquals(13, dialog.binding.flowLayout.getChildCount());
        assertTrue(note(1).isSelected());
        assertEquals(chosen, dialog.notes);
    }
}
