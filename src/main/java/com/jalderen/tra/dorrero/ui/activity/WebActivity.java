/*
 * Shows a web page inside this activity. start packs a URL and a title into the launching intent,
 * and createBinding inflates a layout whose container frame is required. initContent turns those
 * two extras into fragment arguments and queues a WebViewFragment into that container through the
 * shared navigator. ActivityTracker is told true when content is set up and false on destroy, so
 * the two calls bracket the activity's life.
 */
package com.jalderen.tra.dorrero.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import base.AdConfigHolder;

import binding.CachedAd;

import com.jalderen.tra.dorrero.R;

import common.ViewFinder;

import app.ui.actions.WebViewFragment;

import navigation.LoadAdAction;
import navigation.NavigationAction;
import navigation.Navigator;

import kotlin.jvm.internal.Intrinsics;

import util.ActivityTracker;

import androidx.viewbinding.ViewBinding;

public final class WebActivity extends AdConfigHolder {
    @Override
    public void initContent() {
        // Both extras must be present when an intent exists: checkNotNull throws on a missing url
        // or title instead of passing null into the fragment arguments.
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra("url");
            Intrinsics.checkNotNull(stringExtra);
            String stringExtra2 = intent.getStringExtra("title");
            Intrinsics.checkNotNull(stringExtra2);
            WebViewFragment fragment = new WebViewFragment();
            Bundle args = new Bundle();
            args.putString("url", stringExtra);
            args.putString("title", stringExtra2);
            fragment.setArguments(args);
            LoadAdAction loadAdAction = this.loadAdAction;
            Navigator navigator = loadAdAction.navigator;
            FragmentManager fragmentManager = loadAdAction.getManager();
            // The fragment goes into R.id.container, the same view createBinding insists on, so
            // this relies on the binding having been built first; the 4, true and false arguments
            // are handed to NavigationAction as they stand.
            navigator.enqueue(fragmentManager, new NavigationAction(navigator, 4, R.id.container, fragment, fragmentManager, true, false));
        }
        ActivityTracker.track(this, true);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Inflated with no parent, and the root is cast to LinearLayout below, so the layout's
        // root must be a LinearLayout.
        View v0 = layoutInflater.inflate(R.layout.activity_webview, null, false);
        FrameLayout lyAd = (FrameLayout) ViewFinder.findChildViewById(v0, R.id.container);
        // A missing container fails at once with its resource name, rather than as a later null
        // dereference.
        if (lyAd == null) {
            String resourceName = v0.getResources().getResourceName(R.id.container);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new CachedAd((LinearLayout) v0, lyAd);
    }

    /**
     * Both strings should be non-null, because a null extra makes initContent throw when the
     * activity starts.
     */
    public static final void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityTracker.track(this, false);
    }
}
