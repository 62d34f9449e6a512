package app.ui.actions;

import android.content.Intent;
import android.view.View;

import ad.position.AdPosition;
import com.jalderen.tra.dorrero.ui.activity.RecordActivity;
import com.jalderen.tra.dorrero.ui.fragment.RecordFragment;
import config.AdConfig;
import h3.f_2;

public final class RecordDebounceClickListener extends f_2 {

    public final RecordFragment fragment;

    public RecordDebounceClickListener(RecordFragment fragment) {
        super(false, 400L);
        this.fragment = fragment;
    }

    /**
     * Both branches open RecordActivity. When ads are on, the launch goes to showInterstitial
     * instead of happening here.
     */
    @Override
    public void a(View value) {
        // Checked on each click, so a changed ad setting applies without rebuilding the listener.
        if (AdConfig.get().shouldShowAd()) {
            AdPosition.ClickI.showInterstitial(fragment.n0(),
                    new OpenRecordActivityLambda(fragment));
        } else {
            fragment.v0(new Intent(fragment.o0(),
                    RecordActivity.class));
        }
    }
}
