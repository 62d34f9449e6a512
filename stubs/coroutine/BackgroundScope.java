// Compile-only stand-in for the name the app's code uses for kotlinx.coroutines.GlobalScope, used only by the unreached
// shadowsocks copies app/profile/DatabaseExecutor.java and ProfileExecutor.java (their database queries must not run
// on the main thread, so this is the global scope, not the app's main-thread scope).
package coroutine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class BackgroundScope {
    public static final CoroutineScope INSTANCE = GlobalScope.INSTANCE;

    private BackgroundScope() {
    }
}
