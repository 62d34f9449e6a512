package app.ui.actions;

import android.content.Context;
import android.content.Intent;

import app.dorrero.function.OneArgFunction;
import com.jalderen.tra.dorrero.ui.activity.CommonInfoDetailActivity;
import com.jalderen.tra.dorrero.ui.fragment.InfoFragment;
import mc.o_2;
import app.collections.k_2;

/**
 * Callback that opens CommonInfoDetailActivity, passing the invoked integer as the "position"
 * extra.
 */
public final class OpenInfoDetailLambda extends k_2 implements OneArgFunction<Integer, o_2> {

    public final InfoFragment fragment;

    public OpenInfoDetailLambda(InfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public o_2 invoke(Integer it) {
        Context from = fragment.o0();
        Intent to = new Intent(fragment.o0(), CommonInfoDetailActivity.class);
        // Unboxing means a null position throws NullPointerException before any activity is
        // started.
        to.putExtra("position", it.intValue());
        from.startActivity(to);
        return o_2.a;
    }
}
