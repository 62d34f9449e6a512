/*
 * Holds the views of one legend row as its builder passed them in. The public field root and
 * getRoot return the same object.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout item_info_1_top: one row of the level legend.
 */
public final class ItemInfoTopBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView body;
    @NonNull
    public final View oval;
    @NonNull
    public final TextView titleItem;

    /**
     * No lookup or null check happens here; the given views are stored as they are.
     */
    public ItemInfoTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body, @NonNull View oval, @NonNull TextView titleItem) {
        this.root = rootView;
        this.body = body;
        this.oval = oval;
        this.titleItem = titleItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
