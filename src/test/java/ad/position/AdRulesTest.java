/*
 * Checks the ad rules, each test feeding AdConfigManager.parseConfig a config built from small
 * JSON helpers. remote encodes the JSON in Base64 after turning single quotes into double ones.
 * board and id build one position's entry and one unit id's entry. parse wraps these with the
 * limit in seconds, the daily display cap and the daily click cap. setUp lets the app's startup
 * fetch finish, then clears every position's cached ad and load job and zeroes both counters, so
 * each test starts from the config it parses.
 */
package ad.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.android.lib.ad.conf.IdInfo;
import com.android.lib.ad.conf.LimitConfig;
import com.android.lib.ad.conf.PosInfo;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalderen.tra.dorrero.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

/** The rules the ads rest on: config parse, cache expiry, daily limits, id fall-through and the show paths. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    @Before
    public void setUp() {
        TestSupport.resetProcessState();
        // The app's own remote-config fetch completes first; each test then parses its own value.
        shadowOf(Looper.getMainLooper()).idle();
        for (AdPosition position : AdPosition.values()) {
            position.setCachedAd(null);
            position.setLoadJob(null);
        }
        AdPrefs.instance.setDisplayCount(0);
        AdPrefs.instance.setClickCount(0);
    }

    /** The remote value as the app receives it: Base64 of the JSON, single quotes standing for double ones. */
    private static String remote(String json) {
        // For example, {'limit':2} is sent as the Base64 of the UTF-8 bytes of {"limit":2}.
        return Base64.getEncoder().encodeToString(json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    private static String board(String tag, String... ids) {
        return "{'tag':'" + tag + "','ids':[" + String.join(",", ids) + "]}";
    }

    private static String id(String id, int priority, String platform) {
        return "{'id':'" + id + "','priority':" + priority + ",'platform':'" + platform + "'}";
    }

    /**
     * safe_md is always false here, which the first test sees as the fourth LimitConfig argument.
     */
    private static void parse(int limitSeconds, int display, int click, String... boards) {
        AdConfigManager.parseConfig(remote("{'config':{'limit':" + limitSeconds + ",'display':" + display
                + ",'click':" + click + ",'safe_md':false},'boards':[" + String.join(",", boards) + "]}"));
    }

    @Test
    public void parseSortsEachPositionsIdsByPriorityAndEmptyOrMalformedValuesKeepTheLoadedConfig() {
        parse(60, 5, 4, board("PageI", id("p1", 1, "A"), id("p3", 3, "A"), id("p2", 2, "G"), id("p3b", 3, "G")),
                board("TrackN", id("t", 1, "A")));
        LimitConfig limits = AdConfigManager.limitConfig;
        assertEquals(new LimitConfig(60, 5, 4, false), limits);
        List<PosInfo> boards = AdConfigManager.posInfoList;
        assertEquals(2, boards.size());
        assertEquals("PageI", boards.get(0).getTag());
        List<String> order = new ArrayList<>();
        for (IdInfo info : boards.get(0).getIds()) {
            order.add(info.getId());
        }
        // Higher priority comes first; p3 before p3b shows that equal priorities keep their config
        // order across platforms A and G.
        assertEquals(List.of("p3", "p3b", "p2", "p1"), order);

        // An empty value changes nothing; a value that is no Base64 or no JSON throws and keeps what was loaded.
        AdConfigManager.parseConfig("");
        assertThrows(Exception.class, () -> AdConfigManager.parseConfig("%%% not base64 %%%"));
        assertThrows(Exception.class, () -> AdConfigManager.parseConfig(remote("{'config':")));
        // assertSame shows that the very same objects stay in place, not merely equal copies.
        assertSame(limits, AdConfigManager.limitConfig);
        assertSame(boards, AdConfigManager.posInfoList);
        // A position the config does not name loads nothing.
        assertNull(AdPosition.InfoN.loadAd());
    }

    @Test
    public void aCachedAdServesForTheLimitInSecondsThenALoadStartsAgain() {
        parse(2, 30, 10, board("TrackN", id("ca-app-pub-1/track", 1, "A")));
        Deferred<?> first = AdPosition.TrackN.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        AdUnitInfo cached = AdPosition.TrackN.getCachedAd();
        assertNotNull(cached);

        // Backdating the timestamp ages the ad without waiting. At 1500 ms, inside the 2 s limit,
        // loadAd returns the same Deferred and keeps the ad.
        cached.timestamp = System.currentTimeMillis() - 1500;
        assertSame(first, AdPosition.TrackN.loadAd());
        assertSame(cached, AdPosition.TrackN.getCachedAd());

        // At 2000 ms or more the ad counts as expired: loadAd drops it and starts a new job, which
        // stores a fresh ad once the looper runs.
        cached.timestamp = System.currentTimeMillis() - 2000;
        Deferred<?> second = AdPosition.TrackN.loadAd();
        assertNotSame(first, second);
        assertNull(AdPosition.TrackN.getCachedAd());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(cached, AdPosition.TrackN.getCachedAd());
        assertNotNull(AdPosition.TrackN.getCachedAd());
    }

    @Test
    public void dailyDisplayAndClickCapsStopLoadsAndHideTheSlotUntilADayHasPassed() {
        // The caps are 3 displays and 2 clicks a day; counts of 2 and 1 sit one under each cap, so
        // loads still run.
        parse(60, 3, 2, board("TrackN", id("ca-app-pub-1/track", 1, "A")));
        AdPrefs.instance.setDisplayCount(2);
        AdPrefs.instance.setClickCount(1);
        assertFalse(AdPosition.TrackN.isLimited());
        assertNotNull(AdPosition.TrackN.loadAd());
        shadowOf(Looper.getMainLooper()).idle();

        // Reaching the display cap exactly (3 of 3) limits the position: no load starts, and
        // showAd hides the slot and adds nothing.
        AdPrefs.instance.setDisplayCount(3);
        assertTrue(AdPosition.TrackN.isLimited());
        assertNull(AdPosition.TrackN.loadAd());
        FrameLayout slot = new FrameLayout(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        AdPosition.TrackN.showAd(Lifecycle.State.RESUMED, slot, 1);
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
        // The click cap limits on its own too: 2 clicks of 2, with no displays.
        AdPrefs.instance.setDisplayCount(0);
        AdPrefs.instance.setClickCount(2);
        assertTrue(AdPosition.TrackN.isLimited());

        // Within a day of the last refresh the counts stay; a day later they start again from 0.
        long now = System.currentTimeMillis();
        // 86,400,000 ms is 24 h. The first refresh time is 60,000 ms short of that and the second
        // is exactly on it, so a full day counts as passed.
        AdPrefs.instance.setRefreshTime(now - 86_400_000L + 60_000L);
        AdConfigManager.checkRefresh();
        assertEquals(2, AdPrefs.clickCount);
        AdPrefs.instance.setDisplayCount(3);
        AdPrefs.instance.setRefreshTime(now - 86_400_000L);
        AdConfigManager.checkRefresh();
        assertEquals(0, AdPrefs.clickCount);
        assertEquals(0, AdPrefs.displayCount);
        // checkRefresh stores the current time under the refresh key, so the next day is counted
        // from this reset.
        assertTrue(AdPrefs.instance.getPrefs().getLong("refresh", 0) >= now);
        assertFalse(AdPosition.TrackN.isLimited());
    }

    @Test
    public void loadsFallThroughFailedIdsAndEveryShowReachesTheAdItsLoaderStored() {
        // Each position puts ids the test expects to fail (empty ids, an unknown platform X) ahead
        // of one that loads. BackI has nothing usable, so the stored unit id shows how far each
        // load fell through.
        parse(60, 30, 10,
                board("PageI", id("", 3, "A"), id("ca-app-pub-1/unknown", 2, "X"), id("ca-app-pub-1/page", 1, "A")),
                board("VI", id("", 2, "G"), id("ca-app-pub-1/vi", 1, "G")),
                board("TrackN", id("", 2, "A"), id("ca-app-pub-1/track", 1, "A")),
                board("DetailN", id("", 2, "G"), id("ca-app-pub-1/detail", 1, "G")),
                board("BackI", id("", 1, "A")));
        AdPosition[] positions = {AdPosition.PageI, AdPosition.VI, AdPosition.TrackN, AdPosition.DetailN, AdPosition.BackI};
        for (AdPosition position : positions) {
            // All loads start before the looper is idled, so they all finish in the one idle
            // below.
            position.loadAd();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ca-app-pub-1/page", AdPosition.PageI.getCachedAd().unitId);
        assertEquals("ca-app-pub-1/vi", AdPosition.VI.getCachedAd().unitId);
        assertNull(AdPosition.BackI.getCachedAd());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout large = new FrameLayout(activity);
        // The slots are filled with third arguments 2 and 1. Both must end up visible, with one ad
        // view whose headline names the stored unit id.
        AdPosition.TrackN.showAd(Lifecycle.State.RESUMED, large, 2);
        assertEquals("Test ad ca-app-pub-1/track", headline(large));
        FrameLayout small = new FrameLayout(activity);
        AdPosition.DetailN.showAd(Lifecycle.State.RESUMED, small, 1);
        assertEquals("Test ad ca-app-pub-1/detail", headline(small));
        // Each native show counts one display, so two shows give 2 from the zeroed start.
        assertEquals(2, AdPrefs.displayCount);
        // A click on a shown native ad counts against the daily click cap.
        ((NativeAdView) small.getChildAt(0)).getCallToActionView().performClick();
        assertEquals(1, AdPrefs.clickCount);

        // Interstitials of both platforms show, count, and run the caller's callback once dismissed; with no
        // loaded ad the callback runs at once.
        int[] goneOn = new int[1];
        for (AdPosition position : new AdPosition[] {AdPosition.PageI, AdPosition.VI, AdPosition.BackI}) {
            position.showInterstitial(activity, () -> {
                goneOn[0]++;
                return Unit.INSTANCE;
            });
        }
        // Only BackI, with nothing cached, calls back before the looper runs, giving 1. Idling
        // dismisses the PageI and VI ads for 3 in total and adds their two displays, reaching 4.
        assertEquals(1, goneOn[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, goneOn[0]);
        assertEquals(4, AdPrefs.displayCount);
        // A shown interstitial leaves its position's cache empty.
        assertNull(AdPosition.VI.getCachedAd());
    }

    private static String headline(FrameLayout slot) {
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());
        return ((TextView) ((NativeAdView) slot.getChildAt(0)).getHeadlineView()).getText().toString();
    }
}
