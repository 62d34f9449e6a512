/*
 * Opens CommonInfoDetailActivity for a tapped info item and passes the item's position as an
 * extra.
 */
package app.ui.actions;

import android.content.Context;
import android.content.Intent;

import app.dorrero.function.OneArgFunction;
import com.jalderen.tra.dorrero.ui.activity.CommonInfoDetailActivity;
import com.jalderen.tra.dorrero.ui.fragment.InfoFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class OpenInfoDetailLambda extends Lambda<Unit> implements OneArgFunction<Integer, Unit> {

    public final InfoFragment fragment;

    public OpenInfoDetailLambda(InfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer it) {
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        Context from = fragment.requireContext();
        Intent to = new Intent(fragment.requireContext(), CommonInfoDetailActivity.class);
        // A null position would fail when it is unboxed here, before any activity is started.
        to.putExtra("position", it.intValue());
        from.startActivity(to);
        return Unit.INSTANCE;
    }
}
