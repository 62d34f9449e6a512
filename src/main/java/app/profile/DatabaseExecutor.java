/*
 * Executor singleton that hands each Runnable, wrapped in a g_2, to Async.launch on
 * BackgroundScope.INSTANCE instead of running it on the caller's thread.
 */
package app.profile;

import com.github.shadowsocks.database.g_2;

import coroutine.BackgroundScope;

import java.util.concurrent.Executor;

import concurrent.Async;

public final class DatabaseExecutor implements Executor {

    public static final DatabaseExecutor instance = new DatabaseExecutor();

    @Override
    public final void execute(Runnable r) {
        Async.launch(BackgroundScope.INSTANCE, null, 0, new g_2(r, null), 3, null);
    }
}
