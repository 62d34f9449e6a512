/*
 * Closes a BloodPressureDialog on click, debounced to 400 ms through ClickUtils so repeat taps
 * within that window are ignored.
 */
package app.notes.dialog;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;

public final class DismissClickListener extends ClickUtils.OnDebouncingClickListener {
    public final BloodPressureDialog dialog;

    @Override
    public void onDebouncingClick(View view) {
        dialog.dismiss();
    }

    public DismissClickListener(BloodPressureDialog bloodPressureDialog) {
        super(false, 400L);
        this.dialog = bloodPressureDialog;
    }
}
