/*
 * Opens the activity's picker, cast to BloodPressureDialog, when the bound view is clicked; the
 * debouncing base class, set to 400 ms in non-global mode, drops repeat clicks on this view inside
 * that window.
 */
package app.ui;

import android.view.View;

import app.notes.dialog.BloodPressureDialog;

import com.blankj.utilcode.util.ClickUtils;

import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity;

public final class BloodPressureClickListener extends ClickUtils.OnDebouncingClickListener {
    public final NewRecordActivity activity;

    public BloodPressureClickListener(NewRecordActivity activity) {
        super(false, 400L);
        this.activity = activity;
    }

    @Override
    public void onDebouncingClick(View view) {
        ((BloodPressureDialog) this.activity.getPicker()).show(this.activity.getSupportFragmentManager(), "bloodPressureDialog");
    }
}
