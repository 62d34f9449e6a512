/*
 * Fills the database with 35 readings, opens MainActivity and taps "more" on the Records tab, then
 * builds the RecordActivity this starts and checks its list. The list is newest first, starts with
 * a page of 30, and loads the rest once scrolling reaches position 29. Tapping a card starts
 * NewRecordActivity with that reading as a parcelable "record" extra. After the reading is deleted
 * behind the list and the activity goes through stop and restart, the list shrinks, and Back
 * finishes the screen.
 */
package com.jalderen.tra.dorrero.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.TestSupport;
import com.jalderen.tra.dorrero.db.entity.BloodRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** "more" on the Records tab opens all readings, newest first, page after page; a card opens the editor. */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetProcessState();
    }

    /**
     * Reads the systolic text of a card; the position must already be laid out, or
     * findViewHolderForAdapterPosition returns null.
     */
    private static int systolic(RecyclerView list, int position) {
        return Integer.parseInt(((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tvData1)).getText().toString());
    }

    @Test
    public void moreOpensAllReadingsNewestFirstAndACardOpensTheEditor() throws Exception {
        // 35 readings, one an hour: more than one page of 30. Reading i has systolic 100 + i; the newest is i = 34.
        long now = System.currentTimeMillis();
        TestSupport.withDao(dao -> {
            for (int i = 0; i < 35; i++) {
                // Reading i is dated (35 - i) hours ago, so i = 34 is the newest, at one hour ago.
                // Position p then shows systolic 134 - p.
                dao.insertRecord(new BloodRecord(null, 100 + i, 70, 60, now, now - (35 - i) * 3_600_000L, Collections.emptyList()));
            }
            return null;
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the "more" link is on screen before tapping it.
        TestSupport.waitUntil(() -> main.findViewById(R.id.more).isShown());
        main.findViewById(R.id.more).performClick();
        Intent intent = TestSupport.nextStarted();
        assertEquals(RecordActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<RecordActivity> controller = Robolectric.buildActivity(RecordActivity.class, intent).setup();
        RecordActivity records = controller.get();
        RecyclerView list = records.findViewById(R.id.rv_record);
        TestSupport.waitUntil(() -> list.getChildCount() > 0);
        assertEquals(134, systolic(list, 0));
        assertEquals(133, systolic(list, 1));

        // Scrolling to the end of the first page loads the rest.
        list.scrollToPosition(29);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 35);
        list.scrollToPosition(34);
        TestSupport.waitUntil(() -> list.findViewHolderForAdapterPosition(34) != null);
        // Position 34 holds the oldest reading, i = 0, with systolic 100.
        assertEquals(100, systolic(list, 34));

        list.findViewHolderForAdapterPosition(34).itemView.performClick();
        Intent edit = TestSupport.nextStarted();
        assertEquals(NewRecordActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(100, ((BloodRecord) edit.getParcelableExtra("record")).getSystolic());

        // Back from the editor after a delete: the list shows the change.
        BloodRecord deleted = edit.getParcelableExtra("record");
        TestSupport.withDao(dao -> {
            // Deletes the reading directly from the database, standing in for a delete made in the
            // editor.
            dao.deleteRecord(deleted);
            return null;
        });
        // Going through stop, restart and resume stands for the return from the editor, which
        // makes the list show the deletion.
        controller.pause().stop().restart().resume();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 34);

        records.findViewById(R.id.back).performClick();
        assertTrue(records.isFinishing());
    }
}
