/*
 * Follows the app from launch to its main screen. The package's launcher intent targets
 * StartActivity, which starts MainActivity and finishes itself. MainActivity's bottom navigation
 * has three tabs, opens on Records, and shows the matching fragment for each tab click. A second
 * test presses Back, checks the task moves to the background instead of finishing, and checks that
 * restarting MainActivity launches the splash again, which then finishes without starting another
 * MainActivity. Robolectric does not launch started activities by itself, so each one is captured
 * with TestSupport.nextStarted and built by hand from its intent.
 */
package com.jalderen.tra.dorrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalderen.tra.dorrero.ui.activity.MainActivity;
import com.jalderen.tra.dorrero.ui.activity.StartActivity;
import com.jalderen.tra.dorrero.ui.fragment.InfoFragment;
import com.jalderen.tra.dorrero.ui.fragment.RecordFragment;
import com.jalderen.tra.dorrero.ui.fragment.SettingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The launcher splash leads to the main screen, its tabs, Back, and the splash on a return. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        // Runs before any activity is built, since the activities read the static state being
        // reset.
        TestSupport.resetProcessState();
    }

    @Test
    public void launcherOpensMainScreenWhoseTabsShowTheirFragments() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class, launch).setup();
        // nextStarted advances the main looper by up to 10 s, so a splash that waits before moving
        // on still hands over its intent.
        Intent next = TestSupport.nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // Takes the finished splash through pause, stop and destroy, so it does not stay resumed
        // beside MainActivity.
        TestSupport.closeIfFinishing(splash);

        // Building MainActivity from the captured intent keeps whatever extras the splash put in
        // it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView navView = main.findViewById(R.id.nav_view);
        Menu menu = navView.getMenu();
        assertEquals(3, menu.size());
        // Records is the tab shown before any click.
        assertEquals(RecordFragment.class, TestSupport.shownTab(main).getClass());

        // fragments[i] is the fragment expected for menu item i, in menu order: Info, Records,
        // Settings.
        Class<?>[] fragments = {InfoFragment.class, RecordFragment.class, SettingFragment.class};
        for (int i = 0; i < 3; i++) {
            // Clicks the item's view rather than setting the selected id, so the navigation
            // listener runs as it would for a tap.
            navView.findViewById(menu.getItem(i).getItemId()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(menu.getItem(i).getItemId(), navView.getSelectedItemId());
            assertEquals(fragments[i], TestSupport.shownTab(main).getClass());
        }
    }

    @Test
    public void backSendsTheTaskToTheBackgroundAndTheReturnShowsTheSplash() {
        ActivityController<StartActivity> first = Robolectric.buildActivity(StartActivity.class).setup();
        Intent next = TestSupport.nextStarted();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        TestSupport.closeIfFinishing(first);
        shadowOf(Looper.getMainLooper()).idle();

        main.get().onBackPressed();
        assertTrue(shadowOf(main.get()).isTaskMovedToBack());
        assertFalse(main.get().isFinishing());

        // Back in the foreground, the splash shows again and then leaves the main screen as it was.
        main.pause().stop();
        // Restarting after a stop stands in for the return to the foreground; the splash is
        // started from there.
        main.restart().resume();
        Intent splashIntent = TestSupport.nextStarted();
        assertEquals(StartActivity.class.getName(), splashIntent.getComponent().getClassName());
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class, splashIntent).setup();
        // Null here shows the returning splash starts no new MainActivity; it only finishes,
        // leaving the existing screen as it was.
        assertNull(TestSupport.nextStarted());
        assertTrue(splash.get().isFinishing());
        assertFalse(main.get().isFinishing());
    }
}
