// Compile-only stand-in for the short name the app's code uses for FirebaseRemoteConfig's activate() continuation, used only by the unreached branches of app/adapter/DeferredCallback.java.
package u5;

import sa.a_2;
import z7.i_2;

public final class b_2 {
    public b_2(a_2 remoteConfig, i_2 fetchedTask, i_2 activatedTask) {
    }
}
