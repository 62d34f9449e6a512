/*
 * Handles the add-page click for RecordFragment as a suspend lambda that never actually suspends.
 * invoke builds a fresh instance bound to the given continuation and runs its body at once. The
 * body logs a page_add event and opens NewRecordActivity, either directly or by passing
 * OpenNewRecord to the interstitial call.
 */
package app.ui.actions;

import android.content.Intent;

import ad.position.AdPosition;
import analytics.Analytics;
import app.dorrero.function.ZeroArgFunction;
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity;
import com.jalderen.tra.dorrero.ui.fragment.RecordFragment;
import config.AdConfig;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

@DebugMetadata(c = "com.jalderen.tra.dorrero.ui.fragment.RecordFragment$initClick$2", f = "RecordFragment.kt", l = {}, m = "invokeSuspend")
public final class RecordAddPageSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final RecordFragment fragment;

    // An arity of 3 matches Function3: scope, clicked view and continuation.
    public RecordAddPageSuspendLambda(RecordFragment fragment, Continuation<? super RecordAddPageSuspendLambda> completion) {
        super(3, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object view, Object completion) {
        // Each call gets its own instance; scope and view are ignored, and only the continuation
        // is kept.
        RecordAddPageSuspendLambda lambda = new RecordAddPageSuspendLambda(fragment, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly, so logging and navigation finish before invoke returns
        // Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // When the call comes from invoke, obj is Unit, so nothing is thrown.
        ResultKt.throwOnFailure(obj);
        Analytics.INSTANCE.logEvent("page_add", null);
        // Both branches reach NewRecordActivity; the config only decides whether an interstitial
        // is shown first.
        if (AdConfig.get().shouldShowAd()) {
            AdPosition.ClickI.showInterstitial(fragment.requireActivity(),
                    new OpenNewRecord(fragment));
        } else {
            fragment.startActivity(new Intent(fragment.requireContext(),
                    NewRecordActivity.class));
        }
        return Unit.INSTANCE;
    }

    // Zero-argument callback given to showInterstitial; it starts NewRecordActivity from the held
    // fragment.
    public static final class OpenNewRecord extends Lambda<Unit> implements ZeroArgFunction<Unit> {

        public final RecordFragment fragment;

        public OpenNewRecord(RecordFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Unit invoke() {
            fragment.startActivity(new Intent(fragment.requireContext(),
                    NewRecordActivity.class));
            return Unit.INSTANCE;
        }
    }
}
