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

/**
 * Same flow as RecordNewPageSuspendLambda; only the logged event name differs.
 */
@e_2(c = "com.jalderen.tra.dorrero.ui.fragment.RecordFragment$initClick$2", f = "RecordFragment.kt", l = {}, m = "invokeSuspend")
public final class RecordAddPageSuspendLambda extends h_2 implements q_2 {

    public final RecordFragment fragment;

    public RecordAddPageSuspendLambda(RecordFragment fragment, d_2<? super RecordAddPageSuspendLambda> completion) {
        super(3, (d_2) completion);
        this.fragment = fragment;
    }

    @Override
    public Object g(Object scope, Object view, Object completion) {
        // A fresh instance is bound to the given completion, and its body runs immediately without
        // suspending.
        RecordAddPageSuspendLambda lambda = new RecordAddPageSuspendLambda(fragment, (d_2) completion);
        o_2 unit = o_2.a;
        lambda.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        b_2.l(obj);
        // Logged before the ad check, so every tap is counted.
        Analytics.INSTANCE.logEvent("page_add", null);
        // NewRecordActivity opens either way. With ads on, the launch is passed to
        // showInterstitial instead.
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
