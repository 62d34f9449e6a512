// Compile-only stand-in for the name the app's code uses for kotlinx.coroutines.BuildersKt.launch$default, used only by
// the unreached shadowsocks copies app/profile/DatabaseExecutor.java and ProfileExecutor.java; hands on to
// BuildersKt.launch (mask bit 1: no context given; bit 2: default start).
package concurrent;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Async {
    private Async() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object marker) {
        CoroutineContext given = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        // Always uses the DEFAULT start; the real launch$default honours the given start when mask
        // bit 2 is clear.
        return BuildersKt.launch(scope, given, CoroutineStart.DEFAULT, block);
    }
}
