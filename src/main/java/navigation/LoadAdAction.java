/*
 * Pairs a Navigator with an activity so a placement can be run against that activity's fragments.
 */
package navigation;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * A page's fragment placement: the navigator that runs placements and the page's fragment manager.
 */
public final class LoadAdAction {
    public final Navigator navigator = new Navigator();
    private final FragmentActivity activity;

    public LoadAdAction(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks the activity on every call rather than keeping the manager.
     */
    public FragmentManager getManager() {
        return activity.getSupportFragmentManager();
    }
}
