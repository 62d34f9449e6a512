/*
 * Holds the root LinearLayout and the FrameLayout container of its layout, both passed in
 * directly. getRoot returns the root given to the constructor.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout activity_webview: the web page screen, whose container holds the page fragment.
 */
public final class CachedAd implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout container;

    /**
     * There is no inflate or bind here, so the caller must find and pass both views.
     */
    public CachedAd(@NonNull LinearLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
