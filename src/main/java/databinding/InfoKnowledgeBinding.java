/*
 * Holds one knowledge card: its ConstraintLayout root, the RelativeLayout background, the icon and
 * the title, all given to the constructor. Unlike the other bindings, the root is also a public
 * field named root, and getRoot returns that same object.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout item_info_knowledge: one knowledge card.
 */
public final class InfoKnowledgeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RelativeLayout bgItem;
    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final TextView itemTitle;

    /**
     * The rootView parameter is stored in root, so getRoot() and root always refer to the same
     * view.
     */
    public InfoKnowledgeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bgItem, @NonNull ImageView itemIcon, @NonNull TextView itemTitle) {
        this.root = rootView;
        this.bgItem = bgItem;
        this.itemIcon = itemIcon;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
