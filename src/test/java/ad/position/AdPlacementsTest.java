/*
 * Drives the app end to end and checks the ads through the shared counter AdPrefs.displayCount.
 * Each step (splash, main tabs, the editor's entry and its back) must raise that counter by a
 * known amount over the count taken at the start. The steps therefore have to run in this order.
 * headlineIn reads the headline of the single native ad view placed in a tab's slot.
 */
package ad.position;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.TestSupport;
import com.jalderen.tra.dorrero.ui.activity.MainActivity;
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity;
import com.jalderen.tra.dorrero.ui.activity.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Through the app: the fetched ad config puts native ads in the tabs' slots and lets interstitials show. */
@RunWith(RobolectricTestRunner.class)
public class AdPlacementsTest {

    @Before
    public void setUp() {
        TestSupport.resetProcessState();
    }

    @Test
    public void tabsShowTheirNativeAdsAndScreensGoOnThroughTheirInterstitials() {
        // App.onCreate's remote-config fetch completes on the main looper and loads the ad config.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdConfigManager.limitConfig);
        // The later checks are relative to this baseline, so they count only what this test shows.
        int shownBefore = AdPrefs.displayCount;

        // The splash waits for its loading interstitial, which shows and is dismissed; then the main screen opens.
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class).setup();
        Intent next = TestSupport.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        TestSupport.closeIfFinishing(splash);
        // One display so far: the splash interstitial.
        assertEquals(shownBefore + 1, AdPrefs.displayCount);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab shown on launch carries the track native ad, and its headline is the test ad
        // text followed by the unit id.
        assertEquals("Test ad ca-app-pub-0000000000000000/trackn", headlineIn(main, R.id.lyAd));

        BottomNavigationView navView = main.findViewById(R.id.nav_view);
        Menu menu = navView.getMenu();
        // Tabs 0 and 2 are opened in turn, and each must show the info native ad in its slot.
        for (int tab : new int[] {0, 2}) {
            navView.findViewById(menu.getItem(tab).getItemId()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Test ad ca-app-pub-0000000000000000/infon", headlineIn(main, R.id.lyAd));
        }
        // The count is cumulative from the baseline, so each later check includes every display
        // before it.
        assertEquals(shownBefore + 4, AdPrefs.displayCount);

        // The add button goes on to the editor through the click interstitial, shown and then dismissed.
        navView.findViewById(menu.getItem(1).getItemId()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click interstitial must be cached before the add button is pressed; showing it
        // empties the cache, as checked after the editor starts.
        assertNotNull(AdPosition.ClickI.getCachedAd());
        TestSupport.shownTab(main).requireView().findViewById(R.id.add_record).performClick();
        Intent editor = TestSupport.nextStarted();
        assertEquals(NewRecordActivity.class.getName(), editor.getComponent().getClassName());
        assertNull(AdPosition.ClickI.getCachedAd());
        assertEquals(shownBefore + 5, AdPrefs.displayCount);

        // Back in the editor shows the back interstitial, and the editor closes once it is dismissed.
        NewRecordActivity newRecord = Robolectric.buildActivity(NewRecordActivity.class, editor).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // isFinishing is checked both before and after idling, so a finish that comes before the
        // ad is dismissed fails the test.
        newRecord.onBackPressed();
        assertFalse(newRecord.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(newRecord.isFinishing());
        assertEquals(shownBefore + 6, AdPrefs.displayCount);
    }

    /**
     * Requires exactly one child in the slot and casts it to NativeAdView, so an empty or doubled
     * slot fails here rather than at the text comparison.
     */
    private static String headlineIn(MainActivity main, int slotId) {
        ViewGroup slot = TestSupport.shownTab(main).requireView().findViewById(slotId);
        assertEquals(1, slot.getChildCount());
        NativeAdView adView = (NativeAdView) slot.getChildAt(0);
        return ((TextView) adView.getHeadlineView()).getText().toString();
    }
}
