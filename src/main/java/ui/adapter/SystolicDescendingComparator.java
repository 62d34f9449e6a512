/*
 * Orders blood records by systolic reading, highest first, by comparing negated values. For 120
 * and 135 the result is positive, so 135 sorts ahead.
 */
package ui.adapter;

import com.jalderen.tra.dorrero.db.entity.BloodRecord;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SystolicDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(-((BloodRecord) a).getSystolic(), -((BloodRecord) b).getSystolic());
    }
}
