/*
 * Completion callback for an ad load job. When the job ends, it asks its ad position to show the
 * ad in the fragment's lyAd frame, passing the fragment's current lifecycle state and the
 * position's own layout id.
 */
package com.jalderen.tra.dorrero.ui.fragment;

import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import ad.position.AdPosition;

import binding.FragmentInfoBinding;

import app.dorrero.function.OneArgFunction;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AdLoadErrorHandler extends Lambda implements OneArgFunction {
    public final AdPosition position;
    public final InfoFragment fragment;

    @Override
    public Object invoke(Object obj) {
        AdPosition adPosition = this.position;
        // The lifecycle state and the binding are read when the job completes, not when the
        // handler was attached in onResume.
        Lifecycle.State state = this.fragment.getLifecycle().getCurrentState();
        FragmentInfoBinding fragmentInfoBinding = this.fragment.binding;
        FrameLayout ad = fragmentInfoBinding.lyAd;
        adPosition.showAd(state, ad, adPosition.getLayoutId());
        return Unit.INSTANCE;
    }

    public AdLoadErrorHandler(AdPosition position, InfoFragment fragment) {
        super(1);
        this.position = position;
        this.fragment = fragment;
    }
}
