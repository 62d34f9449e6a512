/*
 * Drives the VPN button on the main screen's Info tab under Robolectric. Each test checks the view
 * model's state and status code, the button's icon and enabled flag, and which server was used.
 * setUp resets the process state and forces VpnController.state to Idle. It then builds
 * MainActivity, opens the Info tab and grants VPN consent, and idles the looper so the server list
 * settles to the single loopback server. Tests click lyVCheck and use TestSupport.waitUntil so the
 * background connect can finish, idling the main looper before reading the views. The filter
 * helper runs filterFastServer to completion through runBlocking so its chosen server and returned
 * code can be checked directly.
 */
package app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.DataStore;
import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.TestSupport;
import com.jalderen.tra.dorrero.bean.ServerBean;
import com.jalderen.tra.dorrero.ui.activity.MainActivity;
import com.jalderen.tra.dorrero.ui.fragment.InfoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.FilterFastServerCoroutineKt;
import app.lifecycle.ServerDataHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import vpn.VpnController;

/** The VPN button connects through the server list's answering server and disconnects; its status codes. */
@RunWith(RobolectricTestRunner.class)
public class VpnConnectTest {
    /**
     * Kept so the second test can destroy the original screen once a new one has replaced it.
     */
    private ActivityController<MainActivity> first;
    /**
     * Reassigned when a test opens a new main screen, so shownIcon then reads the new screen's
     * views.
     */
    private InfoFragment info;

    @Before
    public void setUp() {
        TestSupport.resetProcessState();
        // VpnController.state is static and survives between test methods in the same JVM;
        // resetting it to Idle keeps a previous test's Connected or Stopped state from leaking in.
        VpnController.state = BaseService.State.Idle;
        first = Robolectric.buildActivity(MainActivity.class).setup();
        info = openInfoTab(first.get());
        // VPN consent is held. Once the start's remote-config fetches complete, the app's own list is the settings
        // file's (127.0.0.1); the assertion keeps any other address from being pinged.
        ShadowVpnService.setPrepareResult(null);
        // Idling after consent is set lets the screen's queued start work run with consent already
        // held.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> hosts = new ArrayList<>();
        for (ServerBean server : ServerDataHolder.servers) {
            hosts.add(server.getHost());
        }
        assertEquals(List.of("127.0.0.1"), hosts);
    }

    /**
     * The first idle lets the new screen finish its pending setup before the tab is clicked; the
     * second lets the navigation commit, so shownTab finds the Info fragment rather than the start
     * tab.
     */
    private static InfoFragment openInfoTab(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.navigation_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (InfoFragment) TestSupport.shownTab(main);
    }

    /**
     * Checks ivG1, ivG2 and ivG3 in that order and names the first visible one; returns "none"
     * when all three are hidden.
     */
    private String shownIcon() {
        return info.binding.ivG1.getVisibility() == View.VISIBLE ? "idle"
                : info.binding.ivG2.getVisibility() == View.VISIBLE ? "spinning"
                : info.binding.ivG3.getVisibility() == View.VISIBLE ? "connected" : "none";
    }

    @Test
    public void buttonConnectsThroughTheAnsweringServerAndDisconnects() throws InterruptedException {
        info.binding.lyVCheck.performClick();
        assertEquals(BaseService.State.Connecting, info.getViewModel().state.getValue());
        // The button spins at once (running the looper would run the spin, and with it the clock, to its end).
        assertEquals("spinning", shownIcon());
        // The button is disabled while the attempt runs, so a second tap cannot start another
        // connect.
        assertEquals(false, info.binding.lyVCheck.isEnabled());

        // The connect updates VpnController.state off the main thread; the idle that follows
        // delivers the resulting LiveData updates to the views before they are read.
        TestSupport.waitUntil(() -> VpnController.state == BaseService.State.Connected);
        shadowOf(Looper.getMainLooper()).idle();
        // Code 1 marks a successful connect, the same value filter returns below when a server
        // answers.
        assertEquals(Integer.valueOf(1), info.getViewModel().statusCode.getValue());
        assertEquals("127.0.0.1", Core.INSTANCE.getCurrentProfile().getHost());
        assertEquals("connected", shownIcon());
        assertEquals(true, info.binding.lyVCheck.isEnabled());
        // A successful connect shows no toast.
        assertNull(ShadowToast.getLatestToast());

        info.binding.lyVCheck.performClick();
        // A tap on the connected button stops the VPN; the state switches to Stopping at once and
        // the icon spins again.
        assertEquals(BaseService.State.Stopping, info.getViewModel().state.getValue());
        assertEquals("spinning", shownIcon());
        TestSupport.waitUntil(() -> VpnController.state == BaseService.State.Stopped);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BaseService.State.Stopped, info.getViewModel().state.getValue());
        assertEquals("idle", shownIcon());
        assertEquals(true, info.binding.lyVCheck.isEnabled());
    }

    @Test
    public void theButtonOfANewScreenFollowsTheConnectionAndDisconnectsIt() throws InterruptedException {
        info.binding.lyVCheck.performClick();
        TestSupport.waitUntil(() -> VpnController.state == BaseService.State.Connected);

        // A new main screen (as a language change starts) replaces the first one, which is then destroyed.
        info = openInfoTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The old screen is destroyed only after the new one is open, so the new button must
        // reflect a connection started from the old screen.
        first.pause().stop().destroy();
        assertEquals("connected", shownIcon());

        info.binding.lyVCheck.performClick();
        assertEquals("spinning", shownIcon());
        TestSupport.waitUntil(() -> VpnController.state == BaseService.State.Stopped);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("idle", shownIcon());
    }

    @Test
    public void statusCodesNameNoNetworkAndNoServerWithTheirToasts() throws InterruptedException {
        // No network: code 4, "Network error", no connect attempt.
        ConnectivityManager cm = (ConnectivityManager) info.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the network can be restored halfway through the test.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        info.binding.lyVCheck.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(4), info.getViewModel().statusCode.getValue());
        assertEquals("Network error", ShadowToast.getTextOfLatestToast());
        // The state stays null because no connect attempt was made, so the view model never
        // received a state.
        assertNull(info.getViewModel().state.getValue());
        assertEquals("idle", shownIcon());

        // Network back, but no server in the list: code 2, "Connect fail", the button back to idle.
        shadowOf(cm).setActiveNetworkInfo(network);
        // servers is a shared static list; clearing it leaves the connect with nothing to choose.
        ServerDataHolder.servers.clear();
        info.binding.lyVCheck.performClick();
        TestSupport.waitUntil(() -> Integer.valueOf(2).equals(info.getViewModel().statusCode.getValue()));
        assertEquals("Connect fail", ShadowToast.getTextOfLatestToast());
        assertEquals(BaseService.State.Stopped, info.getViewModel().state.getValue());
        assertEquals("idle", shownIcon());
        // The view model reports Stopped while VpnController stays Idle, because the service was
        // never started.
        assertEquals(BaseService.State.Idle, VpnController.state);
    }

    private static ServerBean server(String host) {
        // Only the host varies between test servers; the host is also used as the name, and the
        // port and cipher are fixed.
        return new ServerBean(host, "Local", host, "local", 8388, "chacha20-ietf-poly1305", "US", "local", 0L);
    }

    /**
     * runBlocking blocks the calling thread until filterFastServer completes and returns its
     * result. The cast is needed because runBlocking's result is untyped when called from Java.
     */
    private static int filter(List<ServerBean> servers) throws InterruptedException {
        return (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FilterFastServerCoroutineKt.filterFastServer(servers, continuation));
    }

    @Test
    public void filterPicksOnlyAnAnsweringServerAndCountsAReplyUnderOneMillisecond() throws InterruptedException {
        // A server with no address gets no reply (ping fails before sending anything): code 3, no profile switch.
        long before = DataStore.INSTANCE.getProfileId();
        // The profile id is read before and after to show that a failed filter leaves the current
        // profile untouched.
        assertEquals(3, filter(List.of(server(""))));
        assertEquals(before, DataStore.INSTANCE.getProfileId());

        // 127.0.0.1 answers in well under 1 ms ("time=0.04 ms"); the answering server is the one chosen.
        assertEquals(1, filter(List.of(server(""), server("127.0.0.1"), server(""))));
        // The profile id changes only when a server is chosen, and the chosen one becomes both the
        // current profile and ServerDataHolder.currentServer.
        assertNotEquals(before, DataStore.INSTANCE.getProfileId());
        assertEquals("127.0.0.1", Core.INSTANCE.getCurrentProfile().getHost());
        assertEquals("127.0.0.1", ServerDataHolder.currentServer.getHost());
    }
}
