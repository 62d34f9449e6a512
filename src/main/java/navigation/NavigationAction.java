/*
 * Runs one fragment transaction built from its stored fields. The fields are fixed at
 * construction, so each action describes one placement, which runs when the Navigator is handed
 * the action.
 */
package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * One fragment placement. Operation 4 (SHOW_IN_CONTAINER) puts the fragment into the container in place
 * of what is there; allowStateLoss commits even after the state is saved, addToBackStack lets Back undo it.
 */
public final class NavigationAction implements Runnable {
    public static final int SHOW_IN_CONTAINER = 4;

    public final Navigator navigator;
    public final int operation;
    public final int containerId;
    public final Fragment fragment;
    public final FragmentManager fragmentManager;
    public final boolean allowStateLoss;
    public final boolean addToBackStack;

    public NavigationAction(Navigator navigator, int operation, int containerId, Fragment fragment,
            FragmentManager fragmentManager, boolean allowStateLoss, boolean addToBackStack) {
        this.navigator = navigator;
        this.operation = operation;
        this.containerId = containerId;
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
        this.allowStateLoss = allowStateLoss;
        this.addToBackStack = addToBackStack;
    }

    @Override
    public void run() {
        // Only SHOW_IN_CONTAINER is handled; any other operation throws before a transaction is
        // begun.
        if (operation != SHOW_IN_CONTAINER) {
            throw new IllegalArgumentException("Unknown fragment operation " + operation);
        }
        // replace removes every fragment added to containerId before adding this one.
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            // A null name gives an unnamed back stack entry, which Back pops like any other.
            transaction.addToBackStack(null);
        }
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            // commit throws IllegalStateException if the manager's state is already saved.
            // commitAllowingStateLoss goes ahead anyway, and the change may then be lost when the
            // activity is restored.
            transaction.commit();
        }
    }
}
