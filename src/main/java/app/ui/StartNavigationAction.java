/*
 * Callback run by StartActivity to leave the start screen: on a cold start it opens MainActivity
 * first; otherwise it only finishes the start screen.
 */
package app.ui;

import android.content.Intent;

import app.dorrero.function.ZeroArgFunction;
import kotlin.jvm.internal.Lambda;
import app.lifecycle.AppState;
import com.jalderen.tra.dorrero.ui.activity.MainActivity;
import com.jalderen.tra.dorrero.ui.activity.StartActivity;

import kotlin.Unit;

public final class StartNavigationAction extends Lambda<Unit> implements ZeroArgFunction<Unit> {
    public final StartActivity activity;

    public StartNavigationAction(StartActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        if (AppState.coldStart) {
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        }

        // finish runs in both cases, so the start screen does not stay on the back stack.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
