// Stand-in for the gzuliyujiang date-time picker (com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout):
// five wheels side by side for year, month, day, hour and minute. The years and, at the ends of the range,
// the months and days are limited to the range; the days follow the chosen month. Every pick reports the
// whole date and time (seconds are 0).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimeSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * There are no seconds or AM/PM wheels and no unit labels here, unlike the library's layout, which
 * has them; so every pick reports 0 seconds.
 */
public class DatimeWheelLayout extends LinearLayout implements OnWheelChangedListener {
    private final NumberWheelView yearWheel;
    private final NumberWheelView monthWheel;
    private final NumberWheelView dayWheel;
    private final NumberWheelView hourWheel;
    private final NumberWheelView minuteWheel;
    private DateEntity startDate = DateEntity.target(1970, 1, 1);
    private DateEntity endDate = DatimeEntity.yearOnFuture(10).getDate();
    private OnDatimeSelectedListener onDatimeSelectedListener;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        hourWheel = addWheel(context);
        minuteWheel = addWheel(context);
        hourWheel.setData(numbers(0, 23));
        minuteWheel.setData(numbers(0, 59));
        setDefaultValue(DatimeEntity.now());
    }

    private NumberWheelView addWheel(Context context) {
        NumberWheelView wheel = new NumberWheelView(context);
        wheel.setOnWheelChangedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        startDate = startValue.getDate();
        endDate = endValue.getDate();
        setDefaultValue(defaultValue != null ? defaultValue : currentValue());
    }

    public void setDefaultValue(DatimeEntity value) {
        yearWheel.setData(numbers(startDate.getYear(), endDate.getYear()));
        yearWheel.setDefaultValue(value.getDate().getYear());
        refreshMonths();
        monthWheel.setDefaultValue(value.getDate().getMonth());
        refreshDays();
        dayWheel.setDefaultValue(value.getDate().getDay());
        hourWheel.setDefaultValue(value.getTime().getHour());
        minuteWheel.setDefaultValue(value.getTime().getMinute());
    }

    public void setOnDatimeSelectedListener(OnDatimeSelectedListener onDatimeSelectedListener) {
        this.onDatimeSelectedListener = onDatimeSelectedListener;
    }

    public final int getSelectedYear() {
        return intOf(yearWheel);
    }

    public final int getSelectedMonth() {
        return intOf(monthWheel);
    }

    public final int getSelectedDay() {
        return intOf(dayWheel);
    }

    public final int getSelectedHour() {
        return intOf(hourWheel);
    }

    public final int getSelectedMinute() {
        return intOf(minuteWheel);
    }

    private DatimeEntity currentValue() {
        DatimeEntity value = new DatimeEntity();
        value.setDate(DateEntity.target(intOf(yearWheel), intOf(monthWheel), intOf(dayWheel)));
        value.setTime(TimeEntity.target(intOf(hourWheel), intOf(minuteWheel), 0));
        return value;
    }

    private void refreshMonths() {
        int year = intOf(yearWheel);
        int first = year == startDate.getYear() ? startDate.getMonth() : 1;
        int last = year == endDate.getYear() ? endDate.getMonth() : 12;
        Integer month = monthWheel.getCurrentItem();
        monthWheel.setData(numbers(first, last));
        monthWheel.setDefaultValue(month == null ? first : Math.max(first, Math.min(last, month)));
    }

    private void refreshDays() {
        int year = intOf(yearWheel);
        int month = intOf(monthWheel);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int first = year == startDate.getYear() && month == startDate.getMonth() ? startDate.getDay() : 1;
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endDate.getYear() && month == endDate.getMonth()) {
            last = Math.min(last, endDate.getDay());
        }
        Integer day = dayWheel.getCurrentItem();
        dayWheel.setData(numbers(first, last));
        dayWheel.setDefaultValue(day == null ? first : Math.max(first, Math.min(last, day)));
    }

    private static int intOf(WheelView wheel) {
        Integer value = wheel.getCurrentItem();
        return value == null ? 0 : value;
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (view == yearWheel) {
            refreshMonths();
        }
        if (view == yearWheel || view == monthWheel) {
            refreshDays();
        }
        if (onDatimeSelectedListener != null) {
            onDatimeSelectedListener.onDatimeSelected(intOf(yearWheel), intOf(monthWheel), intOf(dayWheel),
                    intOf(hourWheel), intOf(minuteWheel), 0);
        }
    }

    @Override
    public void onWheelScrolled(WheelView view, int offset) {
    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
    }

    @Override
    public void onWheelLoopFinished(WheelView view) {
    }
}
