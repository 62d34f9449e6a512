/*
 * Exercises NewRecordActivity, the blood-pressure reading editor. Its wheels are turned by
 * synthesized drags, then the level text, colour, seek bar, legend, notes dialog, save, update,
 * close and delete-with-confirm are checked against what the database holds. Readings are read
 * back through TestSupport.withDao because Room refuses queries on the main thread. The class is
 * pinned to a tall w360dp-h1000dp screen, and each test sets UTC as the default zone. The last
 * test lays MainActivity's record cards beside the editor and checks that both give the same
 * level, colour and tip at each band edge.
 */
package com.jalderen.tra.dorrero.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.TestSupport;
import com.jalderen.tra.dorrero.databinding.ActivityNewRecordBinding;
import com.jalderen.tra.dorrero.db.AppDatabase;
import com.jalderen.tra.dorrero.db.entity.BloodRecord;
import com.jalderen.tra.dorrero.db.entity.RecordNote;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

import app.notes.dialog.AddNoteDialog;
import app.notes.dialog.ConfirmDialog;

/** The editor's wheels, live level, legend, notes, save, delete with confirm and close; and its level bands. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class NewRecordActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetProcessState();
        // Fixing the default zone keeps the Calendar read-back in the save check independent of
        // the machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    /** Drags the wheel as a finger would until it shows value, then lifts. */
    static void turn(WheelView wheel, int value) {
        // Every event shares one down time; only the y coordinate moves between them.
        long time = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves the finger 4 px per event: up (y decreasing) while the wheel shows less than the
        // target, down otherwise. For example, from 120 the finger moves up until the wheel reads
        // 135. The 5000-move cap bounds the loop.
        for (int i = 0; i < 5000 && wheel.<Integer>getCurrentItem() != value; i++) {
            y += wheel.<Integer>getCurrentItem() < value ? -4 : 4;
            wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        // Fails the test if the move cap ran out before the target showed.
        assertEquals(value, (int) wheel.<Integer>getCurrentItem());
    }

    /** Opens the editor as the Records tab does: empty for a new reading, or with a card's reading. */
    static NewRecordActivity open(BloodRecord record) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewRecordActivity.class);
        if (record != null) {
            intent.putExtra("record", record);
        }
        NewRecordActivity activity = Robolectric.buildActivity(NewRecordActivity.class, intent).setup().get();
        // The condition is already true, so waitUntil skips polling and idles the main looper
        // once, letting the editor's posted setup work run.
        TestSupport.waitUntil(() -> true);
        return activity;
    }

    static int count() throws Exception {
        // Counts rows with raw SQL through the open helper, on withDao's background thread.
        return TestSupport.withDao(dao -> {
            try (Cursor cursor = AppDatabase.getDatabase().getOpenHelper().getReadableDatabase()
                    .query("SELECT COUNT(*) FROM BloodRecord")) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }

    static BloodRecord latest() throws Exception {
        // Long.MAX_VALUE as the bound takes every reading; the test treats element 0 as the
        // latest.
        return TestSupport.withDao(dao -> dao.getRecordsBefore(Long.MAX_VALUE).get(0));
    }

    @Test
    public void newReadingFromTheWheelsDateAndNotesIsSaved() throws Exception {
        NewRecordActivity activity = open(null);
        ActivityNewRecordBinding b = activity.binding;
        assertEquals(View.GONE, b.delete.getVisibility());
        // A fresh editor shows Normal before any wheel is turned.
        assertEquals("Normal", b.result.getText().toString());

        turn(b.pickerSystolic, 135);
        assertEquals("Hypertension stage 1", b.result.getText().toString());
        assertEquals(activity.getColor(R.color.color4), b.result.getCurrentTextColor());
        // Hypertension stage 1 is the fourth level, so its band is 300 to 400 (see the last test),
        // and 135 maps to 350 within it.
        assertEquals(350, b.seekBar.getProgress());
        assertEquals(activity.getString(R.string.home_add_record_tip_4), b.levelExplain.getText().toString());
        turn(b.pickerDiastolic, 85);
        assertEquals("Systolic 130-139  Diastolic 80-89", b.tip.getText().toString());
        turn(b.pickerPulse, 90);
        WheelView hour = (WheelView) b.datetimePicker.getChildAt(3);
        // The hour wheel is the date picker's fourth child. Adding 5 modulo 24 picks a different
        // hour and wraps past midnight: 21 becomes 2.
        int pickedHour = (hour.<Integer>getCurrentItem() + 5) % 24;
        turn(hour, pickedHour);

        // The level legend opens and closes.
        b.ivAsk.performClick();
        // The legend fragment is added by the click; waiting for it to resume lets its show
        // transaction run.
        TestSupport.waitUntil(() -> activity.getPicker().isResumed());
        assertEquals(6, activity.getPicker().binding.recyclerView.getAdapter().getItemCount());
        activity.getPicker().binding.ivClose.performClick();
        TestSupport.waitUntil(() -> !activity.getPicker().isAdded());

        // Notes: one preset tag and one typed tag.
        b.addNote.performClick();
        AddNoteDialog notes = activity.getDialog();
        TestSupport.waitUntil(notes::isResumed);
        // The notes dialog offers 10 preset tags.
        assertEquals(10, notes.binding.flowLayout.getChildCount());
        notes.binding.flowLayout.getChildAt(0).performClick();
        notes.binding.et.setText("after coffee");
        // saveNewNote adds the typed text as a tag, and save closes the dialog with both tags.
        notes.binding.saveNewNote.performClick();
        notes.binding.save.performClick();
        TestSupport.waitUntil(() -> !notes.isAdded());
        assertEquals("2 Notes", b.noteCount.getText().toString());

        b.save.performClick();
        TestSupport.waitUntil(activity::isFinishing);
        BloodRecord saved = latest();
        assertEquals(1, count());
        assertEquals(Arrays.asList(135, 85, 90), Arrays.asList(saved.getSystolic(), saved.getDiastolic(), saved.getPulse()));
        // The preset tag keeps its own id, 0, while the typed tag gets -1.
        assertEquals(Arrays.asList(new RecordNote(0, "Left arm"), new RecordNote(-1, "after coffee")), saved.getNotes());
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(saved.getRecordTime());
        // The Calendar month is 0-based, hence the +1 to match the picker's selected month.
        assertEquals(Arrays.asList(b.datetimePicker.getSelectedYear(), b.datetimePicker.getSelectedMonth(),
                        b.datetimePicker.getSelectedDay(), pickedHour, b.datetimePicker.getSelectedMinute()),
                Arrays.asList(time.get(Calendar.YEAR), time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH),
                        time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE)));
    }

    @Test
    public void editedReadingIsUpdatedAndIsDeletedOnlyAfterConfirm() throws Exception {
        long recordTime = 1_700_000_000_000L;
        TestSupport.withDao(dao -> {
            // The creation time and reading time differ, so the equality check below shows that
            // the update keeps each of them.
            dao.insertRecord(new BloodRecord(null, 150, 95, 77, 1_600_000_000_000L, recordTime,
                    Collections.singletonList(new RecordNote(3, "After meal"))));
            return null;
        });
        BloodRecord stored = latest();

        NewRecordActivity activity = open(stored);
        ActivityNewRecordBinding b = activity.binding;
        assertEquals(View.VISIBLE, b.delete.getVisibility());
        assertEquals(150, (int) b.pickerSystolic.<Integer>getCurrentItem());
        assertEquals("Hypertension stage 2", b.result.getText().toString());
        assertEquals("1 Notes", b.noteCount.getText().toString());
        turn(b.pickerSystolic, 125);
        b.save.performClick();
        TestSupport.waitUntil(activity::isFinishing);
        BloodRecord updated = latest();
        assertEquals(1, count());
        // A count of 1 shows the save updated the row rather than inserting one. The equality
        // shows only systolic changed, with id, both times and notes kept.
        assertEquals(new BloodRecord(stored.getId(), 125, 95, 77, stored.getCreateTime(), recordTime, stored.getNotes()), updated);

        // Close leaves without a change.
        NewRecordActivity closing = open(updated);
        closing.binding.close.performClick();
        TestSupport.waitUntil(closing::isFinishing);
        // Close leaves the stored reading exactly as it was.
        assertEquals(updated, latest());

        // Delete asks first; Cancel keeps the reading, OK deletes it and leaves.
        NewRecordActivity deleting = open(updated);
        deleting.binding.delete.performClick();
        TestSupport.waitUntil(() -> deleting.getSupportFragmentManager().findFragmentByTag("ConfirmDialog") != null);
        ConfirmDialog confirm = (ConfirmDialog) deleting.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        // Cancel first: the dialog closes, the reading stays and the editor remains open.
        confirm.binding.negativeButton.performClick();
        TestSupport.waitUntil(() -> !confirm.isAdded());
        assertEquals(1, count());
        assertFalse(deleting.isFinishing());
        deleting.binding.delete.performClick();
        TestSupport.waitUntil(() -> deleting.getSupportFragmentManager().findFragmentByTag("ConfirmDialog") != null);
        ((ConfirmDialog) deleting.getSupportFragmentManager().findFragmentByTag("ConfirmDialog"))
                .binding.positiveButton.performClick();
        TestSupport.waitUntil(deleting::isFinishing);
        assertEquals(0, count());
    }

    @Test
    public void editorAndRecordListAgreeOnTheLevelAtEveryBandEdge() throws Exception {
        // Each systolic/diastolic pair sits on one side of a band edge. The last two pairs use
        // diastolic 70, so systolic alone decides between stage 2 and severe. tips[i] is the
        // expected tip text after "Systolic ".
        int[] systolic = {89, 90, 119, 120, 129, 130, 139, 140, 180, 181};
        int[] diastolic = {59, 60, 79, 80, 89, 90, 119, 120, 70, 70};
        String[] levels = {"Low pressure", "Normal", "Normal", "High blood pressure", "High blood pressure",
                "Hypertension stage 1", "Hypertension stage 1", "Hypertension stage 2", "Hypertension stage 2",
                "Severe hypertension"};
        String[] tips = {"20-90  Diastolic 20-60", "90-119  Diastolic 60-79", "90-119  Diastolic 60-79",
                "120-129  Diastolic 80-89", "120-129  Diastolic 80-89", "130-139  Diastolic 90-120",
                "130-139  Diastolic 90-120", "140-180  Diastolic 120-300", "140-180  Diastolic 60-79",
                "180-300  Diastolic 60-79"};
        TestSupport.withDao(dao -> {
            for (int i = 0; i < systolic.length; i++) {
                // Readings are one minute apart, earlier for larger i, so the newest-first card
                // list puts reading i at position i.
                dao.insertRecord(new BloodRecord(null, systolic[i], diastolic[i], 70, 0L, 1_700_000_000_000L - i * 60_000L,
                        Collections.emptyList()));
            }
            return null;
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = main.findViewById(R.id.rv_card);
        // Waits until the Records tab has loaded all ten cards before the editor opens on top.
        TestSupport.waitUntil(() -> cards.getAdapter().getItemCount() == systolic.length);
        NewRecordActivity editor = open(null);
        ActivityNewRecordBinding b = editor.binding;
        for (int i = 0; i < systolic.length; i++) {
            int position = i;
            cards.scrollToPosition(position);
            // Scrolling only requests layout; waitUntil waits until the card's view holder exists.
            TestSupport.waitUntil(() -> cards.findViewHolderForAdapterPosition(position) != null);
            TextView card = cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.levelName);
            turn(b.pickerSystolic, systolic[i]);
            turn(b.pickerDiastolic, diastolic[i]);
            String at = systolic[i] + "/" + diastolic[i];
            assertEquals(at, levels[i], card.getText().toString());
            assertEquals(at, levels[i], b.result.getText().toString());
            // The card's colour is the expected value, so the editor must match whatever colour
            // the list assigns to that level.
            assertEquals(at, card.getCurrentTextColor(), b.result.getCurrentTextColor());
            assertEquals(at, "Systolic " + tips[i], b.tip.getText().toString());
            // The seek bar gives each level a band of 100 (its upper end included).
            int band = Arrays.asList("Low pressure", "Normal", "High blood pressure", "Hypertension stage 1",
                    "Hypertension stage 2", "Severe hypertension").indexOf(levels[i]) * 100;
            // For example, Hypertension stage 1 has index 3, so the band is 300 and the progress
            // must lie between 300 and 400.
            assertTrue(at, b.seekBar.getProgress() >= band && b.seekBar.getProgress() <= band + 100);
        }
    }
}
