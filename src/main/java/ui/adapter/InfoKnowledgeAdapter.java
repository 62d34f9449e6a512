/*
 * Lists a fixed set of eight knowledge topics from parallel static resource lists indexed by
 * adapter position. Each row shows a title string, an icon and a background drawable. Tapping a
 * row hands its position to the optional onItemClick callback through a PositionClickListener, so
 * the host decides what happens next.
 */
package ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalderen.tra.dorrero.App;
import com.jalderen.tra.dorrero.R;

import java.util.List;

import databinding.InfoKnowledgeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class InfoKnowledgeAdapter extends RecyclerView.Adapter {
    public static final Companion companion = new Companion(null);
    /**
     * Its size is the item count, so every list read in onBindViewHolder must hold at least as
     * many entries. All of them hold eight.
     */
    public static final List<Integer> titleResIds = CollectionsKt.listOf(R.string.info_title_1, R.string.info_title_2, R.string.info_title_3, R.string.info_title_6, R.string.info_title_12, R.string.info_title_14, R.string.info_title_13, R.string.info_title_5);
    /**
     * Icon per topic, matched to titleResIds by index. For example, index 3 pairs with the fourth
     * title, info_title_6.
     */
    public static final List<Integer> iconResIds = CollectionsKt.listOf(R.mipmap.icon_info_1, R.mipmap.icon_info_2, R.mipmap.icon_info_3, R.mipmap.icon_info_4, R.mipmap.icon_info_5, R.mipmap.icon_info_6, R.mipmap.icon_info_7, R.mipmap.icon_info_8);
    public static final List<Integer> infoIconColors = CollectionsKt.listOf(R.mipmap.icon_info_color_1, R.mipmap.icon_info_color_2, R.mipmap.icon_info_color_3, R.mipmap.icon_info_color_4, R.mipmap.icon_info_color_5, R.mipmap.icon_info_color_6, R.mipmap.icon_info_color_7, R.mipmap.icon_info_color_8);
    /**
     * Supplies the row background in onBindViewHolder. These IDs are loaded as drawables through
     * ResourcesCompat, not as colours.
     */
    public static final List<Integer> infoColors = CollectionsKt.listOf(R.mipmap.icon_info_color_1, R.mipmap.icon_info_color_2, R.mipmap.icon_info_color_3, R.mipmap.icon_info_color_4, R.mipmap.icon_info_color_5, R.mipmap.icon_info_color_6, R.mipmap.icon_info_color_7, R.mipmap.icon_info_color_8);
    public static final List<Integer> topicBackgrounds = CollectionsKt.listOf(R.drawable.shape_topic_color1, R.drawable.shape_topic_color2, R.drawable.shape_topic_color3, R.drawable.shape_topic_color4, R.drawable.shape_topic_color5, R.drawable.shape_topic_color6, R.drawable.shape_topic_color7, R.drawable.shape_topic_color8);
    /**
     * Set by the host, and it receives the tapped adapter position. While it is null, row taps do
     * nothing.
     */
    public Function1<? super Integer, Unit> onItemClick;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InfoKnowledgeAdapter.InfoViewHolder infoViewHolder = (InfoKnowledgeAdapter.InfoViewHolder) holder;
        int titleResId = titleResIds.get(position);
        int iconResId = iconResIds.get(position);
        int colorId = InfoKnowledgeAdapter.infoColors.get(position);
        InfoKnowledgeBinding binding = infoViewHolder.binding;
        TextView itemTitle = binding.itemTitle;
        App.Companion app = App.Companion;
        // Text is resolved through the application's resources, not the row's context.
        itemTitle.setText(app.getInstance().getResources().getString(titleResId));
        binding.itemIcon.setImageResource(iconResId);
        RelativeLayout bgItem = binding.bgItem;
        Resources resources = app.getInstance().getResources();
        // A null theme is passed, so the drawable is not resolved against any theme.
        bgItem.setBackground(ResourcesCompat.getDrawable(resources, colorId, null));
        // A new listener is made on each bind and captures this bind's position, so a recycled row
        // never reports the position it held before.
        binding.root.setOnClickListener(new PositionClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info_knowledge, parent, false);
        // missingId tracks the next view to check, so the exception names the first view the
        // layout lacks.
        int missingId = R.id.bg_item;
        RelativeLayout bgItem = ViewBindings.findChildViewById(view, R.id.bg_item);
        if (bgItem != null) {
            missingId = R.id.item_icon;
            ImageView itemIcon = ViewBindings.findChildViewById(view, R.id.item_icon);
            if (itemIcon != null) {
                missingId = R.id.item_title;
                TextView itemTitle = ViewBindings.findChildViewById(view, R.id.item_title);
                if (itemTitle != null) {
                    // The root of item_info_knowledge must be a ConstraintLayout for this cast to
                    // succeed.
                    ConstraintLayout root = (ConstraintLayout) view;
                    InfoKnowledgeBinding binding = new InfoKnowledgeBinding(root, bgItem, itemIcon, itemTitle);
                    return new InfoKnowledgeAdapter.InfoViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        return titleResIds.size();
    }

    /**
     * Has no members beyond its constructor, which ignores its marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Holds the binding so binds reach the row's views without new lookups.
     */
    public final class InfoViewHolder extends RecyclerView.ViewHolder {
        public final InfoKnowledgeBinding binding;

        public InfoViewHolder(InfoKnowledgeBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
