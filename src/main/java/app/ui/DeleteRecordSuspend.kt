/*
 * Deletes a blood record through the database's record DAO, then switches to the main dispatcher
 * to leave the record screen. The block wrapper hands the same work to a coroutine launcher.
 */
package app.ui

import com.jalderen.tra.dorrero.db.AppDatabase
import com.jalderen.tra.dorrero.db.entity.BloodRecord
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteRecordSuspend(record: BloodRecord, activity: NewRecordActivity) {
    AppDatabase.getDatabase().recordDao().deleteRecord(record)
    // The back press touches the activity's views, so it runs on the main thread, and only after
    // the delete call has returned.
    withContext(Dispatchers.Main) {
        activity.onBackPressed()
    }
}

/**
 * The delete as a launch block, for Java callers (DeleteConfirmHandler).
 */
fun deleteRecordBlock(record: BloodRecord, activity: NewRecordActivity): suspend CoroutineScope.() -> Unit = {
    deleteRecordSuspend(record, activity)
}
