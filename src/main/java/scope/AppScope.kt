/*
 * Gives the whole app one shared coroutine scope.
 */
package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The one app-wide scope. It dispatches on the main thread, because ad loads must start there, and
 * a failed child does not cancel the others.
 */
private val appWideScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/**
 * Every call returns the same scope, so coroutines launched from anywhere share its job and
 * dispatcher.
 */
fun appScope(): CoroutineScope = appWideScope
