/*
 * Runs the new-page click for RecordFragment as a suspend lambda whose body completes without
 * suspending. invoke creates a new instance for the supplied continuation and calls the body
 * immediately. The body records a page_to event and then starts NewRecordActivity, either directly
 * or by passing OpenNewRecord to the interstitial call.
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

@DebugMetadata(c = "com.jalderen.tra.dorrero.ui.fragment.RecordFragment$initClick$1", f = "RecordFragment.kt", l = {}, m = "invokeSuspend")
public final class RecordNewPageSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final RecordFragment fragment;

    // The arity passed up is 3, the number of Function3 parameters, the last being the
    // continuation.
    public RecordNewPageSuspendLambda(RecordFragment fragment, Continuation<? super RecordNewPageSuspendLambda> completion) {
        super(3, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object view, Object completion) {
        // The scope and view arguments are dropped; a fresh instance holds only the fragment and
        // the continuation.
        RecordNewPageSuspendLambda lambda = new RecordNewPageSuspendLambda(fragment, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body runs inside this call and its result is ignored, so invoke always returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The Unit passed from invoke is not a failure result, so this check does not throw on
        // that path.
        ResultKt.throwOnFailure(obj);
        Analytics.INSTANCE.logEvent("page_to", null);
        // Whichever way the config decides, the user lands on NewRecordActivity; an ad may be
        // shown first.
        if (AdConfig.get().shouldShowAd()) {
            AdPosition.ClickI.showInterstitial(fragment.requireActivity(),
                    new OpenNewRecord(fragment));
        } else {
            fragment.startActivity(new Intent(fragment.requireContext(),
                    NewRecordActivity.class));
        }
        return Unit.INSTANCE;
    }

    // Callback passed to showInterstitial; invoking it starts NewRecordActivity from the stored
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
