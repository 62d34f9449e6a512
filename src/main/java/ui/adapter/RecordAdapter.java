/*
 * Binds paged BloodRecord rows into cards showing systolic and diastolic values, a pressure level,
 * the time with pulse, and note tags. PagingDataAdapter supplies items through getItem and
 * compares pages with RecordDiffCallback, where the id decides identity and equals decides whether
 * a card is redrawn. onCreateViewHolder stores the parent's context in the shared context field,
 * which onBindViewHolder and both click listeners read to inflate tags and start activities, so a
 * holder must be created before any bind or click. Each bind derives a level from 0 to 5 from
 * systolic pressure and uses it to index the colour, icon and name lists.
 */
package ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.db.entity.BloodRecord;
import com.jalderen.tra.dorrero.db.entity.RecordNote;
import com.jalderen.tra.dorrero.ui.custom.MyFlowLayout;

import binding.ViewFinder;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import databinding.ItemRecordBinding;
import databinding.TagBinding;

import collections.ListBuilder;

import androidx.paging.PagingDataAdapter;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import date.DateUtils;

public final class RecordAdapter extends PagingDataAdapter<BloodRecord, RecordAdapter.RecordViewHolder> {
    /**
     * Reassigned on every onCreateViewHolder, so it holds the last parent's context; it stays null
     * until the first holder is created, and its readers then throw an uninitialized-property
     * exception.
     */
    public Context context;
    /**
     * Triangle icons per level 0 to 5, indexed by the level computed in onBindViewHolder; this
     * list and levelNames need six entries because that level reaches 5.
     */
    public final List<Integer> levelColors = ListBuilder.listOf(Integer.valueOf(R.mipmap.ic_triangle_color1), Integer.valueOf(R.mipmap.ic_triangle_color2), Integer.valueOf(R.mipmap.ic_triangle_color3), Integer.valueOf(R.mipmap.ic_triangle_color4), Integer.valueOf(R.mipmap.ic_triangle_color5), Integer.valueOf(R.mipmap.ic_triangle_color6));
    public final List<Integer> levelNames = ListBuilder.listOf(Integer.valueOf(R.string.low_pressure), Integer.valueOf(R.string.normal), Integer.valueOf(R.string.high_blood_pressure), Integer.valueOf(R.string.hypertension_1), Integer.valueOf(R.string.hypertension_2), Integer.valueOf(R.string.severe_hypertension));

    public static final class RecordDiffCallback extends DiffUtil.ItemCallback<BloodRecord> {
        @Override
        public boolean areContentsTheSame(BloodRecord bloodRecord, BloodRecord bloodRecord2) {
            Intrinsics.checkNotNullParameter(bloodRecord, "oldItem");
            Intrinsics.checkNotNullParameter(bloodRecord2, "newItem");
            // Full equality: when two records with the same id differ in any field that equals
            // compares, the card is rebound with the new values.
            return Intrinsics.areEqual(bloodRecord, bloodRecord2);
        }

        @Override
        public boolean areItemsTheSame(BloodRecord bloodRecord, BloodRecord bloodRecord2) {
            Intrinsics.checkNotNullParameter(bloodRecord, "oldItem");
            Intrinsics.checkNotNullParameter(bloodRecord2, "newItem");
            // Identity by id only; areEqual treats two null ids as the same item.
            return Intrinsics.areEqual(bloodRecord.getId(), bloodRecord2.getId());
        }
    }

    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecordBinding binding;

        public RecordViewHolder(ItemRecordBinding itemRecordBinding) {
            super(itemRecordBinding.root);
            this.binding = itemRecordBinding;
        }
    }

    public RecordAdapter() {
        // The diff runs on the main thread too, in the same task that hands it to the RecyclerView: a diff
        // on a worker that a resume or a newer list cancels would leave the cards showing the old values.
        super(new RecordDiffCallback(), Dispatchers.getMain(), Dispatchers.getMain());
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context2 = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "parent.context");
        this.context = context2;
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_record, viewGroup, false);
        // As in the other lookups, id always names the view being sought, so the exception after
        // the chain reports the first missing child.
        int id = R.id.circleLeft;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildViewById(inflate, id);
        if (shapeableImageView != null) {
            id = R.id.data;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, id);
            if (textView != null) {
                id = R.id.edit;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, id);
                if (imageView != null) {
                    id = R.id.flow_layout;
                    MyFlowLayout myFlowLayout = (MyFlowLayout) ViewFinder.findChildViewById(inflate, id);
                    if (myFlowLayout != null) {
                        id = R.id.levelName;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, id);
                        if (textView2 != null) {
                            id = R.id.lyTitle;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, id);
                            if (linearLayout != null) {
                                id = R.id.triangleView;
                                View triangleView = ViewFinder.findChildViewById(inflate, id);
                                if (triangleView != null) {
                                    id = R.id.tvData1;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, id);
                                    if (textView3 != null) {
                                        id = R.id.tvData2;
                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, id);
                                        if (textView4 != null) {
                                            // All nine children were found; the root is cast to
                                            // LinearLayout, which the layout's root must be.
                                            return new RecordViewHolder(new ItemRecordBinding((LinearLayout) inflate, shapeableImageView, textView, imageView, myFlowLayout, textView2, linearLayout, triangleView, textView3, textView4));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(RecordViewHolder recordViewHolder, int i) {
        Intrinsics.checkNotNullParameter(recordViewHolder, "holder");
        Object item;
        // When placeholders are enabled, getItem returns null for a slot whose page is not loaded
        // yet; checkNotNull below then throws instead of drawing an empty card.
        item = getItem(i);
        BloodRecord record = (BloodRecord) item;
        ItemRecordBinding binding = recordViewHolder.binding;
        // Collects one tag view per note; it is built fresh on each bind and handed to the flow
        // layout at the end.
        ArrayList arrayList = new ArrayList();
        Intrinsics.checkNotNull(record);
        Iterable<RecordNote> notes = record.getNotes();
        // Note texts are copied out first; an empty note list leaves arrayList empty, and the flow
        // layout gets no tags.
        ArrayList arrayList2 = new ArrayList();
        Iterator<RecordNote> it = notes.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            arrayList2.add(it.next().getNote());
        }
        Iterator<String> it2 = arrayList2.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            String next = it2.next();
            Context context2 = this.context;
            if (context2 != null) {
                // Inflated with the flow layout as parent but not attached, so the tag gets layout
                // parameters for that parent without being added to it here.
                TagBinding tagBinding = TagBinding.inflate(LayoutInflater.from(context2), binding.flowLayout, false);
                TextView textView = (TextView) tagBinding.note;
                Intrinsics.checkNotNullExpressionValue(textView, "tagBinding.note");
                textView.setText(next);
                ConstraintLayout constraintLayout = tagBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "tagBinding.root");
                arrayList.add(constraintLayout);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        }
        int systolic = record.getSystolic();
        int diastolic = record.getDiastolic();
        int pulse = record.getPulse();
        // Level by systolic pressure, matching the ranges shown in InfoAdapter
        int currentLevel = 0;
        // Only systolic is tested: the nesting gives 0 below 90, 1 for 90 to 119, 2 for 120 to
        // 129, 3 for 130 to 139, 4 for 140 to 180 and 5 above 180. For example, 135 passes the 90,
        // 120 and 130 tests, fails the 140 test and gets level 3, while 180 gets 4 and 181 gets 5.
        if (systolic >= 90) {
            if (systolic >= 120) {
                if (systolic >= 130) {
                    if (systolic >= 140) {
                        if (systolic <= 180) {
                            currentLevel = 4;
                        } else {
                            currentLevel = 5;
                        }
                    } else {
                        currentLevel = 3;
                    }
                } else {
                    currentLevel = 2;
                }
            } else {
                currentLevel = 1;
            }
        }
        // Level 0 keeps color1 and levels 1 to 5 map to color2 through color6, so the stroke, the
        // level name text and the triangle icon all reflect the same level.
        int colorRes = R.color.color1;
        if (currentLevel != 0) {
            if (currentLevel == 1) {
                colorRes = R.color.color2;
            } else if (currentLevel == 2) {
                colorRes = R.color.color3;
            } else if (currentLevel == 3) {
                colorRes = R.color.color4;
            } else if (currentLevel == 4) {
                colorRes = R.color.color5;
            } else if (currentLevel == 5) {
                colorRes = R.color.color6;
            }
        }
        binding.circleLeft.setStrokeColorResource(colorRes);
        binding.triangleView.setBackgroundResource(this.levelColors.get(currentLevel).intValue());
        TextView textView2 = binding.levelName;
        int nameRes = this.levelNames.get(currentLevel).intValue();
        String str2;
        // A missing string resource does not crash the bind; the catch shows the numeric resource
        // id as the level name instead.
        try {
            str2 = Utils.getApp().getString(nameRes);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            str2 = String.valueOf(nameRes);
        }
        textView2.setText(str2);
        binding.levelName.setTextColor(ColorUtils.getColor(colorRes));
        DateUtils.formatDate(new Date(record.getRecordTime()));
        long recordTime = record.getRecordTime();
        // The time is shown as month-day,hour:minute; with a pulse of 72 the data line becomes
        // that time followed by ",72 BPM".
        String format = TimeUtils.getSafeDateFormat("MM-dd,HH:mm").format(new Date(recordTime));
        binding.tvData1.setText(String.valueOf(systolic));
        binding.tvData2.setText(String.valueOf(diastolic));
        binding.data.setText(format + "," + pulse + " BPM");
        binding.flowLayout.setChildren(arrayList);
        // New listeners are created on each bind, so a recycled card's clicks carry the record now
        // bound to it rather than an earlier one.
        binding.edit.setOnClickListener(new PaperRecordClickListener(this, record));
        binding.root.setOnClickListener(new RecordEditClickListener(this, record));
    }
}
