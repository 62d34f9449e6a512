/*
 * Confirm callback for deleting the activity's current record: when a record exists it starts the
 * delete block on the IO dispatcher in the activity's lifecycle scope, so the work is cancelled if
 * that scope ends.
 */
package app.ui;

import com.jalderen.tra.dorrero.db.entity.BloodRecord;
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity;

import analytics.Analytics;

import app.dorrero.function.OneArgFunction;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

public final class DeleteConfirmHandler extends Lambda implements OneArgFunction {
    public final NewRecordActivity activity;

    public DeleteConfirmHandler(NewRecordActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object dialog) {
        NewRecordActivity activity = this.activity;
        BloodRecord record = activity.getRecord();
        if (record != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, DeleteRecordSuspendKt.deleteRecordBlock(record, activity));
        }
        // The event is logged whether or not a record was present.
        Analytics.instance.logEvent("new_de", null);
        // Returns Unit because the callback is called as a Kotlin one-argument function.
        return Unit.INSTANCE;
    }
}
