/*
 * Inflates or binds the small native ad layout, which has no media view, and keeps its text, icon
 * and button views. Both inflate overloads end in bind, which casts the root to NativeAdView and
 * finds each child by id under it. The root is stored twice, as rootView and nativeAdView, so the
 * two always refer to the same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalderen.tra.dorrero.R;

/**
 * View binding of layout native_ad_small: the native ad without a media view.
 */
public final class NativeAdSmallBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final Button callToActionView;
    @NonNull
    public final TextView headlineView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final NativeAdView nativeAdView;

    private NativeAdSmallBinding(@NonNull NativeAdView rootView, @NonNull TextView bodyView,
            @NonNull Button callToActionView, @NonNull TextView headlineView, @NonNull ImageView iconView,
            @NonNull NativeAdView nativeAdView) {
        this.rootView = rootView;
        this.bodyView = bodyView;
        this.callToActionView = callToActionView;
        this.headlineView = headlineView;
        this.iconView = iconView;
        this.nativeAdView = nativeAdView;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attach; the caller adds the root wherever the ad
     * goes.
     */
    @NonNull
    public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout params here; attaching waits for the explicit addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.native_ad_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NativeAdSmallBinding bind(@NonNull View rootView) {
        // A root that is not a NativeAdView fails here with ClassCastException.
        NativeAdView nativeAdView = (NativeAdView) rootView;
        return new NativeAdSmallBinding(nativeAdView, rootView.findViewById(R.id.body_view),
                rootView.findViewById(R.id.call_to_action_view), rootView.findViewById(R.id.headline_view),
                rootView.findViewById(R.id.icon_view), nativeAdView);
    }
}
