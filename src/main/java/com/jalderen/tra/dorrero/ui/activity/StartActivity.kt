/*
 * Runs the splash in one coroutine tied to the activity's lifecycle. If ads are on, it waits up to
 * AD_WAIT_MILLIS for the loading interstitial. Then it always calls showInterstitial with a
 * StartNavigationAction, and that action decides where to go next.
 */
package com.jalderen.tra.dorrero.ui.activity

import ad.position.AdPosition
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.BaseActivity
import app.ui.StartNavigationAction
import com.jalderen.tra.dorrero.R
import config.AdConfig
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The launcher splash, shown again whenever the app returns to the foreground. With ads on it
 * waits a moment for the loading interstitial; StartNavigationAction then opens MainActivity on a
 * cold start and always finishes the splash.
 */
class StartActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        // If the activity is destroyed while waiting, the coroutine is cancelled, and
        // showInterstitial is not reached.
        lifecycleScope.launch {
            // With ads off there is no waiting, and the code goes straight to showInterstitial.
            if (AdConfig.get().shouldShowAd()) {
                // After 5000 ms the block is cancelled and returns null, and the splash carries
                // on. If loadAd returns null, the ?. skips await, so there is no wait at all.
                withTimeoutOrNull(AD_WAIT_MILLIS) {
                    AdPosition.LoadingI.loadAd()?.await()
                }
            }
            // Without a loaded ad the callback runs at once.
            AdPosition.LoadingI.showInterstitial(this@StartActivity, StartNavigationAction(this@StartActivity))
        }
    }

    companion object {
        /**
         * How long the splash waits for the loading ad before it goes on without it.
         */
        const val AD_WAIT_MILLIS = 5000L
    }
}
