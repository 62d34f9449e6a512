/*
 * Suspends the calling coroutine for a given time, using the delay element found in the context
 * when it has one and the shared default l0_2.b otherwise.
 */
package coroutines;

import e.f_2;

import gd.l0_2;
import gd.l_2;
import gd.o0_2;

import mc.o_2;

import qc.d_2;
import qc.e_2;

public final class DelayKt {
    public static final o0_2 getDelay(qc.f_2 context) {
        // read kept from the original for class initialization
        int i = e_2.i;

        qc.f_2.a_2 element = context.b(e_2.a_2.t);

        o0_2 delay = element instanceof o0_2 ? (o0_2) element : null;

        return delay == null ? l0_2.b : delay;
    }

    public static final Object delay(long time, d_2<? super o_2> continuation) {

        Object result;

        // Zero or negative times return at once without suspending.
        if (time <= 0L) {
            return o_2.a;
        }

        l_2 cancellable = new l_2(f_2.c(continuation), 1);

        cancellable.s();

        // Long.MAX_VALUE skips scheduling, so nothing is set up to end the wait and the call stays
        // suspended until resumed some other way.
        if (time < Long.MAX_VALUE) {
            getDelay(cancellable.x).e(time, cancellable);
        }

        result = cancellable.r();

        if (result == rc.a_2.COROUTINE_SUSPENDED) {

            return result;
        }

        return o_2.a;
    }


}
