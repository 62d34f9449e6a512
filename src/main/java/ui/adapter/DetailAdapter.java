/*
 * Shows a fixed list of title and body pairs as rounded cards, with each pair given as two string
 * resource IDs resolved at bind time. When showOval is set, every card also shows an oval marker,
 * coloured by position from a six-entry palette. Views are checked once when a holder is created
 * and reused for later binds.
 */
package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.jalderen.tra.dorrero.App;
import com.jalderen.tra.dorrero.R;
import com.blankj.utilcode.util.ColorUtils;

import java.util.List;

import databinding.ItemDetailBinding;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import util.ViewHelper;

public final class DetailAdapter extends RecyclerView.Adapter {
    /**
     * Read on every bind. When false, the oval view is left as the layout inflated it.
     */
    public final boolean showOval;

    /**
     * first is the title string resource and second is the body string resource. The list's order
     * and size set the card order and count.
     */
    public final List<Pair<Integer, Integer>> items;

    /**
     * Colour resource IDs indexed by adapter position. With showOval set, items can hold at most
     * six entries, since a seventh position makes get throw IndexOutOfBoundsException.
     */
    public final List<Integer> colors;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DetailAdapter.DetailViewHolder detailViewHolder = (DetailAdapter.DetailViewHolder) holder;
        Pair<Integer, Integer> topic = this.items.get(position);
        ItemDetailBinding binding = detailViewHolder.binding;
        ConstraintLayout root = binding.getConstraintRoot();
        ViewHelper.roundCorners(root, 16);
        TextView title = (TextView) binding.valueText;
        App.Companion app = App.Companion;
        // Strings are resolved through the application instance, not the parent view's context, so
        // they follow the locale the application resources currently hold.
        title.setText(app.getInstance().getResources().getString(topic.getFirst()));
        ((TextView) binding.rangeText).setText(app.getInstance().getResources().getString(topic.getSecond()));
        // Visibility 0 is View.VISIBLE. Example: position 2 gets
        // ColorUtils.getColor(R.color.color3) as the oval's background.
        if (this.showOval) {
            ((View) binding.systolicBar).setVisibility(0);
            View oval = (View) binding.systolicBar;
            ViewHelper.clipToOval(oval);
            binding.systolicBar.setBackgroundColor(ColorUtils.getColor(this.colors.get(position)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail, parent, false);
        // missingId always names the view about to be checked, so a null lookup reports exactly
        // which ID the layout lacks.
        int missingId = R.id.body;
        TextView body = ViewBindings.findChildViewById(view, R.id.body);
        if (body != null) {
            missingId = R.id.lyTitle;
            LinearLayout titleLayout = ViewBindings.findChildViewById(view, R.id.lyTitle);
            if (titleLayout != null) {
                missingId = R.id.oval;
                View oval = ViewBindings.findChildViewById(view, R.id.oval);
                if (oval != null) {
                    missingId = R.id.title;
                    TextView title = ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        ItemDetailBinding binding = new ItemDetailBinding(root, body, titleLayout, oval, title);
                        return new DetailAdapter.DetailViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public DetailAdapter(boolean showOval, List<Pair<Integer, Integer>> items) {
        this.showOval = showOval;
        this.items = items;
        // The palette is built per adapter and, being final and made by listOf, does not change
        // afterwards.
        this.colors = CollectionsKt.listOf(R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5, R.color.color6);
    }

    public final class DetailViewHolder extends RecyclerView.ViewHolder {
        public final ItemDetailBinding binding;

        public DetailViewHolder(ItemDetailBinding binding) {
            super(binding.getConstraintRoot());
            this.binding = binding;
        }
    }
}
