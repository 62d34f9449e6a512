// Compile-only stand-in for the short name the app's code uses for Google datatransport's WorkInitializer (event store and
// work scheduler), used only by the unreached branches of app/adapter/DeferredCallback.java.
package v5;

import p5.p_2;

public class j_2 {
    public Store b;
    public Scheduler c;

    public interface Store {
        Iterable<p_2> v2();
    }

    public interface Scheduler {
        void b(p_2 context, int attemptNumber);
    }
}
