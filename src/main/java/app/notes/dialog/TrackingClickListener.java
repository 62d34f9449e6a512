/*
 * Logs an analytics event each time the add-note text field is tapped and does nothing else; the
 * single shared INSTANCE serves every field it is set on.
 */
package app.notes.dialog;

import android.view.View;

import analytics.Analytics;

public final class TrackingClickListener implements View.OnClickListener {
    public static final TrackingClickListener INSTANCE = new TrackingClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int flags = AddNoteDialog.DEFAULT_FLAGS;
        Analytics.INSTANCE.logEvent("new_pp_x", null);
    }
}
