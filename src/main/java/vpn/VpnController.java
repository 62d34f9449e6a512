/*
 * Mirrors the VPN service's callbacks into static fields through one callback instance.
 * stateChanged stores the new state before passing it to the installed listener, so the listener
 * and later readers of state agree. state reads Idle until the first callback.
 */
package vpn;

import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.bg.BaseService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

/**
 * The one VPN state holder: the connection to the VPN service, the last state it reported, the listener
 * a screen installs to hear state changes, and the running connect job.
 */
public final class VpnController implements ShadowsocksConnection.Callback {
    public static final VpnController instance = new VpnController();
    public static final ShadowsocksConnection connection = new ShadowsocksConnection();

    public static BaseService.State state = BaseService.State.Idle;
    public static Function1<? super BaseService.State, Unit> stateListener;
    public static boolean resumeFlag;
    public static Job connectJob;

    private VpnController() {
    }

    @Override
    public void stateChanged(BaseService.State state, String profileName, String msg) {
        VpnController.state = state;
        // The listener is read once into a local, so a swap between the check and the call cannot
        // change which one runs.
        Function1<? super BaseService.State, Unit> listener = stateListener;
        if (listener != null) {
            listener.invoke(state);
        }
    }
}
