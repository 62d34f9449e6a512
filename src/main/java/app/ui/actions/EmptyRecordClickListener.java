/*
 * Stateless click listener whose single shared INSTANCE can be set on any view.
 */
package app.ui.actions;

import android.view.View;

public final class EmptyRecordClickListener implements View.OnClickListener {

    public static final EmptyRecordClickListener INSTANCE = new EmptyRecordClickListener();

    // Clicks are deliberately ignored.
    @Override
    public final void onClick(View v) {}
}
