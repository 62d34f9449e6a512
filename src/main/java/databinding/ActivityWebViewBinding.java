/*
 * Holds the root, the progress bar and the web view, which the caller passes in. There is no
 * lookup or inflation here.
 */
package databinding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_web_view: a progress bar above the web view.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ProgressBar pbar;
    public final WebView webview;

    /**
     * The constructor only stores the three references, in the order root, progress bar, web view.
     */
    public ActivityWebViewBinding(LinearLayout rootView, ProgressBar pbar, WebView webview) {
        this.rootView = rootView;
        this.pbar = pbar;
        this.webview = webview;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
