package app.ui;

import android.view.View;

import app.notes.dialog.BloodPressureDialog;

import click.DebouncedClickListener;

import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity;

public final class BloodPressureClickListener extends DebouncedClickListener {
    public final NewRecordActivity activity;

    public BloodPressureClickListener(NewRecordActivity activity) {
        // The 400 ms debounce window stops rapid taps from showing the dialog twice.
        super(false, 400L);
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View view) {
        ((BloodPressureDialog) this.activity.picker.getValue()).show(this.activity.getSupportFragmentManager(), "bloodPressureDialog");
    }
}
