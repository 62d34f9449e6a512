/*
 * Draws one bar-chart row per blood pressure record in the public records list, which callers
 * fill. Each bound row shows the record's systolic and diastolic readings as two progress bars on
 * a common scale taken from the whole list. It also shows a "systolic/diastolic" label and a range
 * text built from the record's time. Row views are looked up once per holder and reused across
 * binds.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.db.entity.BloodRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import databinding.ItemBarChartBinding;

import date.DateUtils;

import kotlin.collections.CollectionsKt;

public final class BloodPressureChartAdapter extends RecyclerView.Adapter {
    /**
     * Backs getItemCount and every bind. Positions index straight into it, and onBindViewHolder
     * recomputes the shared scale from its full contents on each bind.
     */
    public final List<BloodRecord> records = new ArrayList<>();
    public BloodPressureChartAdapter() {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BloodPressureChartAdapter.BarViewHolder barViewHolder = (BloodPressureChartAdapter.BarViewHolder) holder;
        BloodRecord record = this.records.get(position);
        // Both bars share one scale: the highest systolic or diastolic reading plus a margin.
        int maxValue = ((BloodRecord) CollectionsKt.sortedWith(this.records, new SystolicDescendingComparator<>()).get(0)).getSystolic();
        // The sorted copies are used only to read their top entry. get(0) cannot fail here,
        // because a bind only happens for a position below getItemCount, so the list holds at
        // least one record.
        int maxDiastolic = ((BloodRecord) CollectionsKt.sortedWith(this.records, new DiastolicDescendingComparator<>()).get(0)).getDiastolic();
        if (maxValue < maxDiastolic) {
            maxValue = maxDiastolic;
        }
        ItemBarChartBinding binding = barViewHolder.binding;
        ProgressBar systolicBar = (ProgressBar) binding.systolicBar;
        // Example: records 120/80 and 135/90 give max(135, 90) + 20 = 155. The 120/80 row then
        // fills about 77% and 52% of its bars, and the tallest reading, 135, stays short of a full
        // bar. The label reads progress back from the bars, so it shows the values the bars hold.
        maxValue += 20;
        systolicBar.setMax(maxValue);
        ((ProgressBar) binding.diastolicBar).setMax(maxValue);
        ((ProgressBar) binding.systolicBar).setProgress(record.getSystolic());
        ((ProgressBar) binding.diastolicBar).setProgress(record.getDiastolic());
        ((TextView) binding.valueText).setText(((ProgressBar) binding.systolicBar).getProgress() + "/" + ((ProgressBar) binding.diastolicBar).getProgress());
        // The record time goes to Date as milliseconds since the epoch. The range text is
        // DateUtils' start and end joined by a hyphen.
        DateUtils date = DateUtils.from(new Date(record.getRecordTime()));
        ((TextView) binding.rangeText).setText(date.start + "-" + date.end);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bar_chart, parent, false);
        // missingId is moved ahead before each lookup, so when a lookup returns null, the thrown
        // message names that first absent view. Inflating with attachToRoot false leaves attaching
        // the row to the RecyclerView.
        int missingId = R.id.pb_diastolic;
        ProgressBar diastolicBar = ViewBindings.findChildViewById(view, R.id.pb_diastolic);
        if (diastolicBar != null) {
            missingId = R.id.pb_systolic;
            ProgressBar systolicBar = ViewBindings.findChildViewById(view, R.id.pb_systolic);
            if (systolicBar != null) {
                missingId = R.id.tv_bottom;
                TextView bottomText = ViewBindings.findChildViewById(view, R.id.tv_bottom);
                if (bottomText != null) {
                    missingId = R.id.tv_top;
                    TextView topText = ViewBindings.findChildViewById(view, R.id.tv_top);
                    if (topText != null) {
                        // The layout's root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout root = (LinearLayout) view;
                        ItemBarChartBinding binding = new ItemBarChartBinding(root, diastolicBar, systolicBar, bottomText, topText);
                        return new BarViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    /**
     * Holds the binding, so binds reach the row's views without repeating the lookups.
     */
    public final class BarViewHolder extends RecyclerView.ViewHolder {
        public final ItemBarChartBinding binding;

        public BarViewHolder(ItemBarChartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
