/*
 * Opens RecordActivity from a RecordFragment; RecordDebounceClickListener passes it to the
 * interstitial.
 */
package app.ui.actions;

import android.content.Intent;

import app.dorrero.function.ZeroArgFunction;
import com.jalderen.tra.dorrero.ui.activity.RecordActivity;
import com.jalderen.tra.dorrero.ui.fragment.RecordFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OpenRecordActivityLambda extends Lambda<Unit> implements ZeroArgFunction<Unit> {

    public final RecordFragment fragment;

    public OpenRecordActivityLambda(RecordFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // The activity is started through the fragment, so the fragment must still be attached
        // when this runs.
        fragment.startActivity(new Intent(fragment.requireContext(), RecordActivity.class));
        return Unit.INSTANCE;
    }
}
