/*
 * Runs each placement at once on the calling thread; nothing is queued.
 */
package navigation;

import androidx.fragment.app.FragmentManager;

/**
 * Runs fragment placements against a fragment manager.
 */
public final class Navigator {
    public void enqueue(FragmentManager fragmentManager, NavigationAction action) {
        action.run();
    }
}
