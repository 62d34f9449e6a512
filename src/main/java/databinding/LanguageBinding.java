/*
 * Holds the views of one language row: the root, the row layout and its two text views, all handed
 * in by the caller.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout item_language: one language row; lyLanguage is the row itself (the root has an id).
 */
public final class LanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout lyLanguage;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView subName;

    /**
     * The constructor only stores views; the caller decides which view is the root and which is
     * the row.
     */
    public LanguageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyLanguage, @NonNull TextView name, @NonNull TextView subName) {
        this.rootView = rootView;
        this.lyLanguage = lyLanguage;
        this.name = name;
        this.subName = subName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
