/*
 * Debounced click handler on RecordFragment that opens RecordActivity. When the ad config asks for
 * an ad, it goes through an interstitial with OpenRecordActivityLambda as the callback. Otherwise
 * it starts the activity directly.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import ad.position.AdPosition;
import com.jalderen.tra.dorrero.ui.activity.RecordActivity;
import com.jalderen.tra.dorrero.ui.fragment.RecordFragment;
import config.AdConfig;
import com.blankj.utilcode.util.ClickUtils;

public final class RecordDebounceClickListener extends ClickUtils.OnDebouncingClickListener {

    public final RecordFragment fragment;

    public RecordDebounceClickListener(RecordFragment fragment) {
        // 400L is the debounce window in milliseconds.
        super(false, 400L);
        this.fragment = fragment;
    }

    @Override
    public void onDebouncingClick(View value) {
        // Both branches end at RecordActivity; only the interstitial step differs.
        if (AdConfig.get().shouldShowAd()) {
            AdPosition.ClickI.showInterstitial(fragment.requireActivity(),
                    new OpenRecordActivityLambda(fragment));
        } else {
            fragment.startActivity(new Intent(fragment.requireContext(),
                    RecordActivity.class));
        }
    }
}
