/*
 * Keeps one live fragment per destination in a tab container. navigate and popBackStack both go
 * through show, which hides every tagged tab fragment and either shows or adds the destination's
 * fragment in one synchronous transaction. The ids of visited destinations live in backStack,
 * which is written to and read back from the navigator's saved-state Bundle.
 */
package app.nav

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * A fragment navigator for tabs: it hides the current tab's fragment and shows the next one (creating
 * it the first time) instead of replacing it, so every tab keeps its state. It takes the "fragment"
 * destinations of the graph.
 */
@Navigator.Name("fragment")
class FixedFragmentNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int,
) : FragmentNavigator(context, manager, containerId) {
    /**
     * Destination ids in visit order, with the last one on screen; repeats are allowed, e.g. A, B,
     * A.
     */
    private val backStack = ArrayDeque<Int>()

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?,
    ): NavDestination? {
        // Once state is saved a commit would throw IllegalStateException, so the navigation is
        // dropped and null is returned.
        if (manager.isStateSaved) return null
        // Single-top applies only when it is requested and the destination is already on top. The
        // tab is shown again but nothing is pushed, e.g. stack [A, B] stays [A, B] for B.
        val singleTop = navOptions?.shouldLaunchSingleTop() == true && backStack.lastOrNull() == destination.id
        show(destination.id, destination.className, args)
        if (singleTop) return null
        backStack.addLast(destination.id)
        return destination
    }

    override fun popBackStack(): Boolean {
        // With an empty stack or saved state nothing is popped and false is returned.
        if (backStack.isEmpty() || manager.isStateSaved) return false
        backStack.removeLast()
        // The previous tab is shown by id alone; with no class name it reappears only if its
        // fragment still exists.
        backStack.lastOrNull()?.let { show(it, null, null) }
        return true
    }

    /**
     * Saved as an int array so onRestoreState can rebuild the same order.
     */
    override fun onSaveState(): Bundle = Bundle().apply { putIntArray(KEY_BACK_STACK, backStack.toIntArray()) }

    override fun onRestoreState(savedState: Bundle) {
        backStack.clear()
        savedState.getIntArray(KEY_BACK_STACK)?.let { ids -> backStack.addAll(ids.toList()) }
    }

    /** Shows the tab of this destination and hides the other tabs. */
    private fun show(destinationId: Int, className: String?, args: Bundle?) {
        // Tag such as tab:2131230900, one per destination id, so findFragmentByTag finds a tab
        // created earlier.
        val tag = TAG_PREFIX + destinationId
        val transaction = manager.beginTransaction()
        for (fragment in manager.fragments) {
            // Only fragments with the tab prefix are hidden; any other fragment in the manager is
            // left alone.
            if (fragment.tag?.startsWith(TAG_PREFIX) == true && fragment.tag != tag) transaction.hide(fragment)
        }
        var fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            // Nothing is committed, so the hides built above are dropped too and the other tabs
            // stay as they were.
            if (className == null) return
            fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
            fragment.arguments = args
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        // commitNow applies the change before navigate returns, and the primary navigation
        // fragment makes the shown tab receive back handling.
        transaction.setPrimaryNavigationFragment(fragment)
            .setReorderingAllowed(true)
            .commitNow()
    }

    private companion object {
        const val TAG_PREFIX = "tab:"
        const val KEY_BACK_STACK = "fixedFragmentNavigator:backStack"
    }
}
