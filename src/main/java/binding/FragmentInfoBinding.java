/*
 * Holds the views of one inflated screen as public final fields, all set once by the constructor.
 * getRoot returns the LinearLayout root that the owner attaches. The class has no inflate or bind
 * method, so finding each view is left to whoever constructs it.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_info: the Info tab with the VPN button, its guide and the knowledge cards.
 */
public final class FragmentInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references.
     */
    @NonNull
    public final Group gMask;
    @NonNull
    public final ImageView ivG1;
    @NonNull
    public final ImageView ivG2;
    @NonNull
    public final ImageView ivG3;
    @NonNull
    public final ImageView ivHand;
    @NonNull
    public final FrameLayout lyAd;
    @NonNull
    public final RelativeLayout lyVCheck;
    @NonNull
    public final CardView lyVg;
    /**
     * Shows nothing until its user gives it an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView rvCard;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final View vMask;

    /**
     * Nothing is looked up or checked here, so passing a view from another layout goes unnoticed
     * until it is used.
     */
    public FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull Group gMask, @NonNull ImageView ivG1, @NonNull ImageView ivG2, @NonNull ImageView ivG3, @NonNull ImageView ivHand, @NonNull FrameLayout lyAd, @NonNull RelativeLayout lyVCheck, @NonNull CardView lyVg, @NonNull RecyclerView rvCard, @NonNull TextView title, @NonNull TextView tvTip, @NonNull View vMask) {
        this.rootView = rootView;
        this.gMask = gMask;
        this.ivG1 = ivG1;
        this.ivG2 = ivG2;
        this.ivG3 = ivG3;
        this.ivHand = ivHand;
        this.lyAd = lyAd;
        this.lyVCheck = lyVCheck;
        this.lyVg = lyVg;
        this.rvCard = rvCard;
        this.title = title;
        this.tvTip = tvTip;
        this.vMask = vMask;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same root passed to the constructor; the owner attaches it, e.g. as a fragment's
        // view.
        return rootView;
    }
}
