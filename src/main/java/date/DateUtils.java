/*
 * Formats dates into the text the record screens show.
 */
package date;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Date;

/**
 * Date labels of the records screens. from() splits a date into its month (start) and day (end), which
 * the chart shows as "MM-dd" under each bar.
 */
public final class DateUtils {
    public final String start;
    public final String end;

    private DateUtils(String start, String end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Each part is two zero-padded digits: the fifth day of March gives start "03" and end "05".
     */
    public static DateUtils from(Date date) {
        return new DateUtils(TimeUtils.getSafeDateFormat("MM").format(date), TimeUtils.getSafeDateFormat("dd").format(date));
    }

    /**
     * Year, month and day joined by hyphens, each padded as the pattern sets.
     */
    public static String formatDate(Date date) {
        return TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date);
    }
}
