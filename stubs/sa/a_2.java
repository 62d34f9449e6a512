// Compile-only stand-in for the short name the app's code uses for FirebaseRemoteConfig (its executor and its fetched and
// activated config caches), used only by the unreached branches of app/adapter/DeferredCallback.java.
package sa;

import java.util.concurrent.Executor;

import z7.i_2;

public class a_2 {
    public Executor b;
    public Cache c;
    public Cache d;

    public interface Cache {
        i_2<ta.e_2> b();
    }
}
