package app.ui;

import com.jalderen.tra.dorrero.db.entity.BloodRecord;
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity;

import analytics.Analytics;

import app.dorrero.function.OneArgFunction;
import app.collections.LambdaBase;

import coroutines.Async;

import dispatchers.AppDispatchers;

import lifecycle.LifecycleScopes;

import runtime.KotlinUnit;

/**
 * Confirm callback for the delete dialog. Its argument is ignored.
 */
public final class DeleteConfirmHandler extends LambdaBase implements OneArgFunction {
    public final NewRecordActivity activity;

    public DeleteConfirmHandler(NewRecordActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object dialog) {
        NewRecordActivity activity = this.activity;
        BloodRecord record = activity.record;
        // A null record means there is nothing stored to delete, but the event below is still
        // logged.
        if (record != null) {
            // Deletion runs on the background dispatcher within the activity's lifecycle scope.
            Async.launch(LifecycleScopes.scopeOf(activity), AppDispatchers.background, 0, new DeleteRecordBlock(record, activity, null), 2, null);
        }
        Analytics.instance.logEvent("new_de", null);
        return KotlinUnit.instance;
    }
}
