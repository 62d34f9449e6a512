/*
 * Shows a web page in a fragment, with a styled header and a progress bar. initView reads the url
 * and title arguments, sets up the header and attaches a progress client. initData then loads the
 * stored url, so it relies on initView having run first. createBinding builds the binding that
 * both methods reach through getBinding.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import base.BaseFragment;
import com.blankj.utilcode.util.ColorUtils;
import com.jalderen.tra.dorrero.R;
import databinding.ActivityWebViewBinding;
import androidx.viewbinding.ViewBindings;
import r7.o8_2;
import titlebar.RecordHeaderView;

public final class WebViewFragment extends BaseFragment {
    public String url;
    public String title;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, Bundle savedInstanceState) {
        // With no parent passed, the inflated root is not attached and gets no parent layout
        // params.
        View root = inflater.inflate(R.layout.fragment_web_view, null, false);
        // id follows the lookup in progress, so the error names the first missing view: pbar if it
        // is absent, else webview.
        int id = R.id.pbar;
        ProgressBar pbar = ViewBindings.findChildViewById(root, R.id.pbar);
        if (pbar != null) {
            id = R.id.webview;
            WebView content = ViewBindings.findChildViewById(root, R.id.webview);
            if (content != null) {
                // The root is cast to LinearLayout, so the layout's root element must be one.
                return new ActivityWebViewBinding((LinearLayout) root, pbar, content);
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initData() {
        ((ActivityWebViewBinding) getBinding()).webview.loadUrl(url);
    }

    @Override
    public void initView() {
        Bundle extras = getArguments();
        // Without arguments, url and title keep their current values, which are null on a new
        // fragment.
        if (extras != null) {
            url = extras.getString("url");
            o8_2.f(url);
            title = extras.getString("title");
            o8_2.f(title);
        }
        RecordHeaderView headerView = (RecordHeaderView) titleBar;
        o8_2.f(headerView);
        headerView.setMode(1);
        int white = ColorUtils.getColor(R.color.white);
        ViewGroup background = headerView.backgroundView;
        // If the header has no separate background view, the whole header view is painted white.
        if (background == null) {
            headerView.setBackgroundColor(white);
        } else {
            background.setBackgroundColor(white);
        }
        headerView.setTitleColor(ColorUtils.getColor(R.color.color_333333));
        headerView.getBinding().tvTitle.setText(title);

        WebSettings settings = ((ActivityWebViewBinding) getBinding()).webview.getSettings();
                    settings.setJavaScriptEnabled(true);
        ((ActivityWebViewBinding) getBinding()).pbar.setVisibility(View.VISIBLE);
        ((ActivityWebViewBinding) getBinding()).webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                ((ActivityWebViewBinding) getBinding()).pbar.setProgress(newProgress);
                // At 100 the bar is hidden; only initView makes it visible, so it stays hidden for
                // later loads.
                if (newProgress == 100)
                {
                    ((ActivityWebViewBinding) getBinding()).pbar.setVisibility(View.GONE);
                }
            }
        });
    }
}
