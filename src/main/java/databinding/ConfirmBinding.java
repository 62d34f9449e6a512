/*
 * Holds a ConstraintLayout root and four AppCompatTextViews, all given to the constructor. No
 * lookup happens here.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout dialog_confirm: the two-button confirmation dialog. The fields carry the names
 * ConfirmDialog reads (negativeButton is guideNegative, positiveButton guidePositive, content tvContent,
 * title tvTitle).
 */
public final class ConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView negativeButton;
    @NonNull
    public final AppCompatTextView positiveButton;
    @NonNull
    public final AppCompatTextView content;
    @NonNull
    public final AppCompatTextView title;

    /**
     * All four views have the same type, so only the parameter order (negative, positive, content,
     * title) decides which field gets which view. A swap would still compile.
     */
    public ConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView negativeButton, @NonNull AppCompatTextView positiveButton, @NonNull AppCompatTextView content, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
