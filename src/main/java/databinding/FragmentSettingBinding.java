/*
 * Holds the ConstraintLayout root and twelve views of the Settings tab: the setting rows, the ad
 * container, the sync row with its loading icon, and the account texts. All are given to the
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_setting: the Settings tab.
 */
public final class FragmentSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout itemLanguage;
    @NonNull
    public final LinearLayout itemPrivacy;
    /**
     * This is the only ImageView, so an icon or an animation for syncing goes on this view.
     */
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final LinearLayout lyAccount;
    @NonNull
    public final FrameLayout lyAd;
    @NonNull
    public final LinearLayout lyGooglePlay;
    @NonNull
    public final LinearLayout lyShare;
    /**
     * The sync row is a RelativeLayout, unlike the other rows, which are LinearLayouts.
     */
    @NonNull
    public final RelativeLayout lySync;
    @NonNull
    public final LinearLayout lyUserAgree;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSync;
    @NonNull
    public final TextView tvSyncTime;

    /**
     * Six parameters are LinearLayouts and three are TextViews, so the argument order alone
     * decides which row each field refers to. A swap would still compile.
     */
    public FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout itemLanguage, @NonNull LinearLayout itemPrivacy, @NonNull ImageView ivLoading, @NonNull LinearLayout lyAccount, @NonNull FrameLayout lyAd, @NonNull LinearLayout lyGooglePlay, @NonNull LinearLayout lyShare, @NonNull RelativeLayout lySync, @NonNull LinearLayout lyUserAgree, @NonNull TextView tvName, @NonNull TextView tvSync, @NonNull TextView tvSyncTime) {
        this.rootView = rootView;
        this.itemLanguage = itemLanguage;
        this.itemPrivacy = itemPrivacy;
        this.ivLoading = ivLoading;
        this.lyAccount = lyAccount;
        this.lyAd = lyAd;
        this.lyGooglePlay = lyGooglePlay;
        this.lyShare = lyShare;
        this.lySync = lySync;
        this.lyUserAgree = lyUserAgree;
        this.tvName = tvName;
        this.tvSync = tvSync;
        this.tvSyncTime = tvSyncTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
