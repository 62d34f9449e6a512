package app.ui;

import android.content.Intent;

import app.dorrero.function.ZeroArgFunction;
import app.collections.LambdaBase;
import app.lifecycle.AppState;
import com.jalderen.tra.dorrero.ui.activity.MainActivity;
import com.jalderen.tra.dorrero.ui.activity.StartActivity;

import runtime.KotlinUnit;

public final class StartNavigationAction extends LambdaBase implements ZeroArgFunction {
    public final StartActivity activity;

    public StartNavigationAction(StartActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // MainActivity is opened only on a cold start.
        if (AppState.coldStart) {
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        }

        // The start screen always finishes, whichever branch ran.
        this.activity.finish();
        return KotlinUnit.instance;
    }
}
