/*
 * Inflates or binds one note tag chip and keeps its text and delete icon. Both inflate overloads
 * funnel into bind. bind looks up the two views by id and throws at once, naming the id, if either
 * is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalderen.tra.dorrero.R;

/**
 * View binding of layout item_tag: a note tag chip; its first child is the note text, icon is the delete
 * button (id delete).
 */
public final class TagBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView note;
    @NonNull
    public final ImageView icon;

    public TagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView note, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.note = note;
        this.icon = icon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached; the caller adds the chip to its container.
     */
    @NonNull
    public static TagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TagBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives both lookups one failure path. id holds the last id tried, so a
        // break reports the exact view that was not found. For example, if the note exists but the
        // icon does not, the message names the delete id.
        missingId: {
            id = R.id.note;
            TextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }
            id = R.id.delete;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here.
            return new TagBinding((ConstraintLayout) rootView, note, icon);
        }
        // getResourceName gives the id's full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
