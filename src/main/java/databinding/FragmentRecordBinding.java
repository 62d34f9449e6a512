/*
 * Holds the ConstraintLayout root and twenty-three views of the Records tab, all given to the
 * constructor. Many are typed as plain View, so only View methods such as click listeners and
 * visibility can be used on them without a cast. The empty-state views are backed by groupEmpty,
 * and the chart and the cards each have their own RecyclerView.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_record: the Records tab.
 */
public final class FragmentRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * As a plain View, this one offers clicks and visibility, not text.
     */
    @NonNull
    public final View addRecord;
    @NonNull
    public final View bgBarChart;
    @NonNull
    public final View bgData;
    @NonNull
    public final TextView diastolic;
    @NonNull
    public final View emptyBg;
    @NonNull
    public final View emptyIcon;
    @NonNull
    public final TextView emptyNew;
    @NonNull
    public final View emptyNewText;
    @NonNull
    public final View emptyText;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so showing or
     * hiding the empty state can be done through this one field.
     */
    @NonNull
    public final Group groupEmpty;
    /**
     * The ad container is a FrameLayout, so a view added to it stacks on top of the others.
     */
    @NonNull
    public final FrameLayout lyAd;
    @NonNull
    public final View lyBottom;
    @NonNull
    public final View more;
    /**
     * next and prev are ImageViews, so they can take a drawable or tint, unlike the plain-View
     * fields.
     */
    @NonNull
    public final ImageView next;
    @NonNull
    public final View ovalBlack;
    @NonNull
    public final View ovalGreen;
    @NonNull
    public final ImageView prev;
    @NonNull
    public final TextView pulse;
    /**
     * This list needs its own layout manager and adapter, separate from rvCard.
     */
    @NonNull
    public final RecyclerView rvBarChart;
    @NonNull
    public final RecyclerView rvCard;
    @NonNull
    public final TextView systolic;
    @NonNull
    public final TextView title;
    @NonNull
    public final View titleSystolic;

    /**
     * The parameters follow the field order. Ten of them are typed View, and several share
     * TextView or ImageView, so swapping two arguments of the same type would still compile and
     * bind the wrong view.
     */
    public FragmentRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View addRecord, @NonNull View bgBarChart, @NonNull View bgData, @NonNull TextView diastolic, @NonNull View emptyBg, @NonNull View emptyIcon, @NonNull TextView emptyNew, @NonNull View emptyNewText, @NonNull View emptyText, @NonNull Group groupEmpty, @NonNull FrameLayout lyAd, @NonNull View lyBottom, @NonNull View more, @NonNull ImageView next, @NonNull View ovalBlack, @NonNull View ovalGreen, @NonNull ImageView prev, @NonNull TextView pulse, @NonNull RecyclerView rvBarChart, @NonNull RecyclerView rvCard, @NonNull TextView systolic, @NonNull TextView title, @NonNull View titleSystolic) {
        this.rootView = rootView;
        this.addRecord = addRecord;
        this.bgBarChart = bgBarChart;
        this.bgData = bgData;
        this.diastolic = diastolic;
        this.emptyBg = emptyBg;
        this.emptyIcon = emptyIcon;
        this.emptyNew = emptyNew;
        this.emptyNewText = emptyNewText;
        this.emptyText = emptyText;
        this.groupEmpty = groupEmpty;
        this.lyAd = lyAd;
        this.lyBottom = lyBottom;
        this.more = more;
        this.next = next;
        this.ovalBlack = ovalBlack;
        this.ovalGreen = ovalGreen;
        this.prev = prev;
        this.pulse = pulse;
        this.rvBarChart = rvBarChart;
        this.rvCard = rvCard;
        this.systolic = systolic;
        this.title = title;
        this.titleSystolic = titleSystolic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
