/*
 * Data-access contract for stored BloodRecord rows. It has single-record insert, delete and
 * update, lookups by record time, a recent-records query that takes a start index and a Kotlin
 * continuation, and summary queries that return average, maximum or minimum values as JSON text.
 */
package app.dao;

import com.jalderen.tra.dorrero.db.entity.BloodRecord;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BloodRecordDao {

    public void insertRecord(BloodRecord record);

    public void deleteRecord(BloodRecord record);

    public void updateRecord(BloodRecord record);

    public String getAverageJsonBetween(long maxRecordTime, long minRecordTime);

    public List<BloodRecord> getRecordsBefore(long minRecordTime);

    public Object getRecentRecords(int startIndex, Continuation<? super List<BloodRecord>> continuation);

    public String getAverageJson();

    public String getMaximumJson();

    public String getMinimumJson();
}
