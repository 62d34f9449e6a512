package app.notes.dialog;

import android.view.View;

/**
 * Click handler for BloodPressureDialog's close icon. The base class receives false and 400.
 */
public final class DismissClickListener extends h3.f_2 {
    public final BloodPressureDialog dialog;

    @Override
    public void a(View view) {
        dialog.w0(false, false, false);
    }

    public DismissClickListener(BloodPressureDialog bloodPressureDialog) {
        super(false, 400L);
        this.dialog = bloodPressureDialog;
    }
}
