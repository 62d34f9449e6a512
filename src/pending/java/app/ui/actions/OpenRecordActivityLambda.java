package app.ui.actions;

import android.content.Intent;

import app.dorrero.function.ZeroArgFunction;
import com.jalderen.tra.dorrero.ui.activity.RecordActivity;
import com.jalderen.tra.dorrero.ui.fragment.RecordFragment;
import mc.o_2;
import app.collections.k_2;

/**
 * Opens RecordActivity from the fragment. RecordDebounceClickListener passes it to
 * showInterstitial as the action to run.
 */
public final class OpenRecordActivityLambda extends k_2 implements ZeroArgFunction<o_2> {

    public final RecordFragment fragment;

    public OpenRecordActivityLambda(RecordFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public o_2 invoke() {
        fragment.v0(new Intent(fragment.o0(), RecordActivity.class));
        return o_2.a;
    }
}
