package app.ui.actions;

import android.content.Intent;

import ad.position.AdPosition;
import analytics.Analytics;
import app.dorrero.function.ZeroArgFunction;
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity;
import com.jalderen.tra.dorrero.ui.fragment.RecordFragment;
import config.AdConfig;
import e.b_2;
import mc.o_2;
import qc.d_2;
import sc.e_2;
import sc.h_2;
import app.dorrero.function.q_2;
import app.collections.k_2;

@e_2(c = "com.jalderen.tra.dorrero.ui.fragment.RecordFragment$initClick$1", f = "RecordFragment.kt", l = {}, m = "invokeSuspend")
public final class RecordNewPageSuspendLambda extends h_2 implements q_2 {

    public final RecordFragment fragment;

    public RecordNewPageSuspendLambda(RecordFragment fragment, d_2<? super RecordNewPageSuspendLambda> completion) {
        super(3, (d_2) completion);
        this.fragment = fragment;
    }

    @Override
    public Object g(Object scope, Object view, Object completion) {
        // Each call builds a fresh instance bound to the new completion and runs its body at once,
        // never suspending.
        RecordNewPageSuspendLambda lambda = new RecordNewPageSuspendLambda(fragment, (d_2) completion);
        o_2 unit = o_2.a;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        b_2.l(obj);
        // Logged before the ad check, so every tap is counted whether or not an ad is shown.
        Analytics.INSTANCE.logEvent("page_to", null);
        // NewRecordActivity opens in both branches. With ads on, the launch is handed to
        // showInterstitial as OpenNewRecord.
        if (AdConfig.get().shouldShowAd()) {
            AdPosition.ClickI.showInterstitial(fragment.n0(),
                    new OpenNewRecord(fragment));
        } else {
            fragment.v0(new Intent(fragment.o0(),
                    NewRecordActivity.class));
        }
        return o_2.a;
    }

    // Launch of NewRecordActivity that is handed to showInterstitial.
    public static final class OpenNewRecord extends k_2 implements ZeroArgFunction<o_2> {

        public final RecordFragment fragment;

        public OpenNewRecord(RecordFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public o_2 invoke() {
            fragment.v0(new Intent(fragment.o0(),
                    NewRecordActivity.class));
            return o_2.a;
        }
    }
}
