// Compile-only stand-in for a shadowsocks database-executor lambda under the name the app's code uses (used
// only by the dead app/profile copy): a coroutine block that runs the given Runnable.
package com.github.shadowsocks.database;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class g_2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Runnable runnable;

    public g_2(Runnable runnable, Continuation completion) {
        super(2, completion);
        this.runnable = runnable;
    }

    @Override
    public Object invokeSuspend(Object result) {
        runnable.run();
        return Unit.INSTANCE;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new g_2(runnable, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((g_2) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
