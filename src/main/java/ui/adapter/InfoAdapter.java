/*
 * Shows a fixed six-row reference table of blood pressure levels in a RecyclerView. Each row takes
 * a level name and a triangle icon by position from two parallel lists, and onBindViewHolder picks
 * the systolic and diastolic range text by the same position. onCreateViewHolder wraps the row's
 * three child views in a binding that the holder keeps, so binding only sets text and backgrounds.
 * The row count, the list lengths and the switch cases must stay in step.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalderen.tra.dorrero.App;
import com.jalderen.tra.dorrero.R;

import binding.ViewFinder;

import java.util.List;

import databinding.ItemInfoTopBinding;

import collections.ListBuilder;

import kotlin.jvm.internal.Intrinsics;

import util.ViewHelper;

public final class InfoAdapter extends RecyclerView.Adapter<InfoAdapter.InfoViewHolder> {
    /**
     * Level name strings for positions 0 to 5, from lowest to highest pressure; entry i must
     * describe the same level as levelColors entry i and the switch case for position i.
     */
    public final List<Integer> levelNames = ListBuilder.listOf(Integer.valueOf(R.string.low_pressure),
            Integer.valueOf(R.string.normal),
            Integer.valueOf(R.string.high_blood_pressure),
            Integer.valueOf(R.string.hypertension_1),
            Integer.valueOf(R.string.hypertension_2),
            Integer.valueOf(R.string.severe_hypertension));
    /**
     * Triangle icons set as each row's oval background, in the same order as levelNames.
     */
    public final List<Integer> levelColors = ListBuilder.listOf(Integer.valueOf(R.mipmap.ic_triangle_color1),
            Integer.valueOf(R.mipmap.ic_triangle_color2),
            Integer.valueOf(R.mipmap.ic_triangle_color3),
            Integer.valueOf(R.mipmap.ic_triangle_color4),
            Integer.valueOf(R.mipmap.ic_triangle_color5),
            Integer.valueOf(R.mipmap.ic_triangle_color6));

    /**
     * Keeps the binding built in onCreateViewHolder, so onBindViewHolder reaches the child views
     * without looking them up again.
     */
    public final class InfoViewHolder extends RecyclerView.ViewHolder {
        public final ItemInfoTopBinding binding;

        public InfoViewHolder(ItemInfoTopBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_1_top, parent, false);

        // id is reassigned before each lookup, so when a lookup returns null it still holds the
        // failing identifier and the exception below names exactly that view.
        int id = R.id.body;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, id);
        if (textView != null) {
            id = R.id.oval;
            View ovalView = ViewFinder.findChildViewById(inflate, id);
            if (ovalView != null) {
                id = R.id.title_item;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, id);
                if (textView2 != null) {
                    // Reached only when all three views were found; the root is cast to
                    // ConstraintLayout, so the layout's root must be one.
                    return new InfoViewHolder(new ItemInfoTopBinding((ConstraintLayout) inflate, textView, ovalView, textView2));
                }
            }
        }
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(InfoViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position runs from 0 to 5 because getItemCount returns 6, which keeps both get calls
        // inside the six-entry lists.
        int nameRes = levelNames.get(position).intValue();
        int levelColor = levelColors.get(position).intValue();
        ItemInfoTopBinding binding = holder.binding;
        TextView textView = binding.titleItem;
        textView.setText(App.Companion.getInstance().getResources().getString(nameRes));
        View oval = binding.oval;
        Intrinsics.checkNotNullExpressionValue(oval, "oval");
        ViewHelper.clipToOval(oval);
        binding.oval.setBackgroundResource(levelColor);
        TextView textView2 = binding.body;
        StringBuilder sb;
        String str;
        // Each case appends the systolic label, a range and the diastolic label, and leaves the
        // last range in str; for position 3 the line reads as the systolic string, " 130-139 or ",
        // the diastolic string, then " 80-89". Case 0 and the default add no space, so the label
        // runs straight into "<90" or ">180".
        switch (position) {
            case 0:
                sb = new StringBuilder();
                sb.append(App.Companion.getInstance().getResources().getString(R.string.systolic));
                sb.append("<90 or ");
                sb.append(App.Companion.getInstance().getResources().getString(R.string.diastolic));
                str = "<60";
                break;
            case 1:
                sb = new StringBuilder();
                sb.append(App.Companion.getInstance().getResources().getString(R.string.systolic));
                str = " 90-119, ";
                sb.append(str);
                sb.append(App.Companion.getInstance().getResources().getString(R.string.diastolic));
                str = " 60-79";
                break;
            case 2:
                sb = new StringBuilder();
                sb.append(App.Companion.getInstance().getResources().getString(R.string.systolic));
                str = " BP 120-129, ";
                sb.append(str);
                sb.append(App.Companion.getInstance().getResources().getString(R.string.diastolic));
                str = " 60-79";
                break;
            case 3:
                sb = new StringBuilder();
                sb.append(App.Companion.getInstance().getResources().getString(R.string.systolic));
                str = " 130-139 or ";
                sb.append(str);
                sb.append(App.Companion.getInstance().getResources().getString(R.string.diastolic));
                str = " 80-89";
                break;
            case 4:
                sb = new StringBuilder();
                sb.append(App.Companion.getInstance().getResources().getString(R.string.systolic));
                str = " 140-180 or ";
                sb.append(str);
                sb.append(App.Companion.getInstance().getResources().getString(R.string.diastolic));
                str = " 90-120";
                break;
            // Only position 5, the last row, reaches this branch.
            default:
                sb = new StringBuilder();
                sb.append(App.Companion.getInstance().getResources().getString(R.string.systolic));
                str = ">180 or ";
                sb.append(str);
                sb.append(App.Companion.getInstance().getResources().getString(R.string.diastolic));
                str = ">120";
                break;
        }
        // str holds the diastolic range set by whichever case ran, so this append finishes the
        // line.
        sb.append(str);
        textView2.setText(sb.toString());
    }

    @Override
    public int getItemCount() {
        // Fixed at 6 to match the six entries of levelNames and levelColors; a larger count would
        // make onBindViewHolder index past them.
        return 6;
    }
}
