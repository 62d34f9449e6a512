/*
 * Turns a wheel selection into a timestamp for the record editor.
 */
package picker;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener;
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity;

import java.util.Calendar;

/**
 * Keeps the date and time picked on the editor's wheels as the reading's time, in epoch milliseconds.
 */
public final class DatimeSelectedListener implements OnDatimeSelectedListener {
    public final NewRecordActivity activity;

    public DatimeSelectedListener(NewRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDatimeSelected(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // Clearing first drops the milliseconds and other fields of the current time, so the
        // result is exactly the picked second.
        calendar.clear();
        // The wheel's month is one-based and Calendar's is zero-based, so a picked 3 becomes
        // Calendar.MARCH; the time is read in the default time zone.
        calendar.set(year, month - 1, day, hour, minute, second);
        activity.setStartTime(calendar.getTimeInMillis());
    }
}
