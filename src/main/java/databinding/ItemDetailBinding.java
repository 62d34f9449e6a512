/*
 * Holds the views of one detail row so an adapter can fill them without looking them up again. The
 * caller finds the views and passes them to the public constructor. Nothing here inflates or
 * searches a layout, so each field returns exactly the view that was handed in.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout item_detail: a topic title and body with an optional level oval. The fields
 * carry the names DetailAdapter reads (rangeText is body, systolicBar the oval, valueText the title).
 */
public final class ItemDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView rangeText;
    @NonNull
    public final LinearLayout lyTitle;
    @NonNull
    public final View systolicBar;
    @NonNull
    public final TextView valueText;

    public ItemDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rangeText, @NonNull LinearLayout lyTitle, @NonNull View systolicBar, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.rangeText = rangeText;
        this.lyTitle = lyTitle;
        this.systolicBar = systolicBar;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same root as getRoot, typed as ConstraintLayout for callers that need the
     * layout's own methods.
     */
    @NonNull
    public ConstraintLayout getConstraintRoot() {
        return rootView;
    }
}
