/*
 * Singleton callback that starts a periodic task at most once, and only after it is told the
 * feature is enabled. An atomic flag inside a class-level lock stops repeat starts.
 */
package crashreport;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import k3.f0_2;
import k3.m_2;

public final class ReportScheduler implements com.facebook.internal.a_2.a_3 {
    public static final ReportScheduler INSTANCE = new ReportScheduler();

    @Override
    public final void a(boolean enabled) {
        if (enabled) {
            AtomicBoolean started = h4.b_2.a;
            // Locking on the class makes concurrent enable calls run one at a time.
            synchronized (h4.b_2.class) {
                // skip when the crash shield has disabled the class
                if (j4.a_2.b(h4.b_2.class)) {
                    return;
                }
                try {
                    // getAndSet lets only the first enabled call go on; every later call reads
                    // true and returns.
                    if (h4.b_2.a.getAndSet(true)) {
                        return;
                    }
                    HashSet<com.facebook.c_2> hashSet = m_2.a;
                    if (f0_2.c()) {
                        h4.b_2.a();
                    }
                    int ignored = h4.a_2.a_5;
                    if (j4.a_2.b(h4.a_2.class)) {
                        return;
                    }
                    try {
                        // The task runs at once and then every 500 ms. Anything thrown while
                        // scheduling is passed with the class to the handler instead of escaping.
                        h4.a_2.b.scheduleAtFixedRate(h4.a_2.d, 0L, 500, TimeUnit.MILLISECONDS);
                    } catch (Throwable e) {
                        j4.a_2.a(e, h4.a_2.class);
                    }
                } catch (Throwable e) {
                    j4.a_2.a(e, h4.b_2.class);
                }
            }
        }
    }
}
