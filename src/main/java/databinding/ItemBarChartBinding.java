/*
 * Holds one chart item: a LinearLayout root, two ProgressBars that act as the diastolic and
 * systolic bars, and two text lines. All are given to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout item_bar_chart: one bar pair of the records chart. The fields carry the names
 * BloodPressureChartAdapter reads (rangeText is tv_bottom, the date; valueText is tv_top, "sys/dia").
 */
public final class ItemBarChartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ProgressBar diastolicBar;
    @NonNull
    public final ProgressBar systolicBar;
    @NonNull
    public final TextView rangeText;
    @NonNull
    public final TextView valueText;

    /**
     * The order of the two bars (diastolic, systolic) and of the two texts (rangeText, valueText)
     * is the only thing that tells each pair apart, because each pair shares a type. A swap would
     * still compile.
     */
    public ItemBarChartBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar diastolicBar, @NonNull ProgressBar systolicBar, @NonNull TextView rangeText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.diastolicBar = diastolicBar;
        this.systolicBar = systolicBar;
        this.rangeText = rangeText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
