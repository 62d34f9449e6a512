/*
 * Checks the blood_database DAO through TestSupport.withDao and the records tab of MainActivity.
 * record builds a row with the fixed creation time T0, a given record time and no notes, so rows
 * differ only in readings and time. parse turns the DAO's JSON aggregates into TrackerData for
 * equality checks. The first test checks paging by scrolling the list; the second checks the
 * aggregates, the time window and the writes on a small known set.
 */
package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.TestSupport;
import com.jalderen.tra.dorrero.db.entity.BloodRecord;
import com.jalderen.tra.dorrero.db.entity.RecordNote;
import com.jalderen.tra.dorrero.db.entity.TrackerData;
import com.jalderen.tra.dorrero.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The blood_database, its writes, its pages of 30 and its aggregates. */
@RunWith(RobolectricTestRunner.class)
public class BloodRecordDaoTest {
    private static final long T0 = 1_700_000_000_000L;
    /**
     * 24 h in milliseconds: 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Before
    public void setUp() {
        TestSupport.resetProcessState();
    }

    private static TrackerData parse(String json) {
        return new Gson().fromJson(json, TrackerData.class);
    }

    private static BloodRecord record(int systolic, int diastolic, int pulse, long recordTime) {
        return new BloodRecord(null, systolic, diastolic, pulse, T0, recordTime, Collections.emptyList());
    }

    @Test
    public void recordsTabPagesTheDatabaseThirtyAtATimeNewestFirst() throws Exception {
        TestSupport.withDao(dao -> {
            // 65 rows one minute apart, with systolic 100 to 164 rising with time, so newest first
            // puts 164 at the top and 100 last.
            for (int i = 0; i < 65; i++) {
                dao.insertRecord(record(100 + i, 70, 60, T0 + i * 60_000L));
            }
            return null;
        });
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("blood_database").exists());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = main.findViewById(R.id.rv_card);
        TestSupport.waitUntil(() -> cards.getAdapter().getItemCount() > 0);
        // Exactly 30 rows, not all 65, so the list is loaded by pages.
        assertEquals(30, cards.getAdapter().getItemCount());
        // Scrolling to the end of what is loaded loads the next page.
        cards.scrollToPosition(29);
        TestSupport.waitUntil(() -> cards.getAdapter().getItemCount() == 60);
        cards.scrollToPosition(59);
        TestSupport.waitUntil(() -> cards.getAdapter().getItemCount() == 65);
        cards.scrollToPosition(64);
        TestSupport.waitUntil(() -> cards.findViewHolderForAdapterPosition(64) != null);
        // Position 64 is the oldest row, inserted first with systolic 100.
        assertEquals("100", ((android.widget.TextView) cards.findViewHolderForAdapterPosition(64).itemView
                .findViewById(R.id.tvData1)).getText().toString());
        cards.scrollToPosition(0);
        TestSupport.waitUntil(() -> cards.findViewHolderForAdapterPosition(0) != null);
        // Position 0 is the newest row, i = 64, so systolic is 100 + 64 = 164.
        assertEquals("164", ((android.widget.TextView) cards.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvData1)).getText().toString());
    }

    @Test
    public void aggregatesWindowAndWritesFollowTheRows() throws Exception {
        TestSupport.withDao(dao -> {
            // No rows: every aggregate is null and there is no latest record.
            assertNull(dao.getAverageJson());
            assertNull(dao.getMinimumJson());
            assertNull(dao.getMaximumJson());
            assertNull(dao.getAverageJsonBetween(T0, T0 - DAY));
            assertTrue(dao.getRecordsBefore(T0).isEmpty());

            // Four rows: one just outside the window at T0 - DAY - 1, one on each end of the
            // window, and one after T0.
            dao.insertRecord(record(120, 85, 60, T0 - DAY - 1));
            dao.insertRecord(record(130, 75, 70, T0 - DAY));
            dao.insertRecord(record(110, 90, 80, T0));
            dao.insertRecord(record(150, 60, 90, T0 + 1));

            // Over all rows; minimum and maximum are taken per column.
            assertEquals(new TrackerData(null, 127.5f, 77.5f, 75f), parse(dao.getAverageJson()));
            assertEquals(new TrackerData(null, 110f, 60f, 60f), parse(dao.getMinimumJson()));
            assertEquals(new TrackerData(null, 150f, 90f, 90f), parse(dao.getMaximumJson()));
            // The 24 h window takes both of its ends and nothing outside.
            assertEquals(new TrackerData(null, 120f, 82.5f, 75f), parse(dao.getAverageJsonBetween(T0, T0 - DAY)));
            // The latest record at or before a time.
            List<BloodRecord> latest = dao.getRecordsBefore(T0);
            // Only the row at T0 comes back; the row at T0 + 1 is later and is left out.
            assertEquals(1, latest.size());
            assertEquals(110, latest.get(0).getSystolic());

            // An update rewrites the row with its id, notes included; a delete removes it.
            BloodRecord stored = latest.get(0);
            BloodRecord edited = new BloodRecord(stored.getId(), 140, 95, 66, stored.getCreateTime(), T0,
                    Arrays.asList(new RecordNote(2, "Before meal"), new RecordNote(-1, "tired")));
            dao.updateRecord(edited);
            // Equality covers the notes list too, so the stored notes read back unchanged.
            assertEquals(edited, dao.getRecordsBefore(T0).get(0));
            dao.deleteRecord(edited);
            // With the T0 row deleted, the latest row at or before T0 is the one at T0 - DAY, and
            // the window's average is that single row.
            assertEquals(130, dao.getRecordsBefore(T0).get(0).getSystolic());
            assertEquals(new TrackerData(null, 130f, 75f, 70f), parse(dao.getAverageJsonBetween(T0, T0 - DAY)));
            return null;
        });
    }
}
