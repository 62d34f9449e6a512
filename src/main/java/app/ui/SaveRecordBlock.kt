/*
 * Reads the editor's views on the main thread into a BloodRecord and writes it through the record
 * DAO on the calling dispatcher. It then returns to main to show the interstitial, whose callback
 * finishes the activity. Whether an edited record is present decides between insert and update.
 */
package app.ui

import ad.position.AdPosition
import com.jalderen.tra.dorrero.db.AppDatabase
import com.jalderen.tra.dorrero.db.entity.BloodRecord
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the reading shown in the editor, then leaves it. A new reading is inserted and an edited
 * one updated, with the values on the wheels, the activity's notes and the date-time on the
 * picker. The editor is left through the save interstitial when one is loaded.
 *
 * Launched from NewRecordClickListener on the background dispatcher; the views are read on the
 * main thread.
 */
class SaveRecordBlock(private val activity: NewRecordActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // readRecord touches views, so it must run on Main; the finished record comes back to the
        // caller's dispatcher for the database work.
        val record = withContext(Dispatchers.Main) { readRecord() }
        val dao = AppDatabase.getDatabase().recordDao()
        // A null id means the editor opened without a record to edit.
        if (record.id == null) {
            dao.insertRecord(record)
        } else {
            dao.updateRecord(record)
        }
        withContext(Dispatchers.Main) {
            // finish is passed as the callback, so the editor closes when showInterstitial calls
            // it, not at this line.
            AdPosition.SaveI.showInterstitial(activity) { activity.finish() }
        }
    }

    private fun readRecord(): BloodRecord {
        val edited = activity.record
        val binding = activity.binding
        // The picker counts months from 1 and Calendar from 0, hence the -1 below, e.g. March is 3
        // on the picker and 2 in Calendar.
        val picker = binding.datetimePicker
        // The picker shows the date and the time to the minute. Its fields are written over the
        // reading's own time (for a new reading, the time the editor opened), so an edited reading
        // whose picker was not changed keeps its exact time, seconds and milliseconds too.
        val time = Calendar.getInstance().apply {
            // Base time is the edited reading's recordTime, or startTime for a new one; set then
            // overwrites year through minute only.
            timeInMillis = edited?.recordTime ?: activity.startTime
            set(
                picker.selectedYear, picker.selectedMonth - 1, picker.selectedDay,
                picker.selectedHour, picker.selectedMinute
            )
        }
        // createTime is kept from the edited reading or taken now. Notes are copied into a new
        // list, so later changes to activity.notes do not alter the saved record.
        return BloodRecord(
            id = edited?.id,
            systolic = binding.pickerSystolic.getCurrentItem<Int>(),
            diastolic = binding.pickerDiastolic.getCurrentItem<Int>(),
            pulse = binding.pickerPulse.getCurrentItem<Int>(),
            createTime = edited?.createTime ?: System.currentTimeMillis(),
            recordTime = time.timeInMillis,
            notes = ArrayList(activity.notes),
        )
    }
}
