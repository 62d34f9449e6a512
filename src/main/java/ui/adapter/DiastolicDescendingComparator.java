/*
 * Orders blood records by diastolic reading, highest first, by comparing negated values. For 80
 * and 90, compareValues(-80, -90) is positive, so 90 sorts ahead.
 */
package ui.adapter;

import com.jalderen.tra.dorrero.db.entity.BloodRecord;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class DiastolicDescendingComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(-((BloodRecord) a).getDiastolic(), -((BloodRecord) b).getDiastolic());
    }
}
