/*
 * Holds a LinearLayout root and the single text view of the loading message, both given to the
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout dialog_loading: a message while work runs.
 */
public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * This is the only child reference, so changing the message means setting text on this view.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    public DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
