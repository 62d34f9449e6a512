/*
 * One click listener class serves several buttons of the new-record screen, with action choosing
 * the behaviour. Action 0 goes back, action 1 logs new_ok and launches SaveRecordBlock on the IO
 * dispatcher in the activity's lifecycle scope, and any other value opens a confirmation dialog
 * whose accept callback is DeleteConfirmHandler.
 */
package app.ui;

import android.view.View;

import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity;

import analytics.Analytics;

import app.notes.dialog.ConfirmDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.LifecycleOwnerKt;

public final class NewRecordClickListener implements View.OnClickListener {
    public final int action;
    public final NewRecordActivity activity;

    public NewRecordClickListener(NewRecordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                Analytics.instance.logEvent("new_ok", null);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveRecordBlock(activity));
                return;
            // Any value besides 0 and 1 lands here, so for example action 2 or -1 both ask to
            // delete.
            default:
                String title = activity.getString(R.string.del_record);
                String content = activity.getString(R.string.del_content);
                DeleteConfirmHandler onConfirm = new DeleteConfirmHandler(activity);
                new ConfirmDialog(title, content, onConfirm).show(activity.getSupportFragmentManager(), "ConfirmDialog");
                return;
        }
    }
}
