/*
 * Holds the legend sheet's FrameLayout root, its close icon and the list that shows the levels.
 * All of them are given to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout dialog_blood_pressure: the level legend sheet.
 */
public final class DialogBloodPressureBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView ivClose;
    /**
     * The list shows nothing until the caller sets both a layout manager and an adapter on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The constructor only stores the views, in the order root, close icon, list.
     */
    public DialogBloodPressureBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
