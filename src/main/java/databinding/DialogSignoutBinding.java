/*
 * Holds a LinearLayout root and four AppCompatTextViews: the two buttons, the account name and the
 * sync time. All are given to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout dialog_signout: the sign-out sheet.
 */
public final class DialogSignoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView guideNegative;
    @NonNull
    public final AppCompatTextView guidePositive;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvSyncTime;

    /**
     * All four parameters share one type, so the order guideNegative, guidePositive, tvName,
     * tvSyncTime is the only thing that keeps the buttons and the two text lines apart. A swap
     * would still compile.
     */
    public DialogSignoutBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView guideNegative, @NonNull AppCompatTextView guidePositive, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSyncTime) {
        this.rootView = rootView;
        this.guideNegative = guideNegative;
        this.guidePositive = guidePositive;
        this.tvName = tvName;
        this.tvSyncTime = tvSyncTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
