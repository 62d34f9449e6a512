/*
 * Launches the launcher activity and follows the chain of activities it starts, then reports the
 * screen left at the end. Each activity is built and set up with the intent that started it. The
 * main looper is then advanced in 100 ms steps until another start is recorded or the wait runs
 * out. Once nothing follows, the final activity's selected bottom tab and its visible tab fragment
 * are printed, and its decor view is drawn into a PNG.
 */
package com.jalderen.tra.dorrero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its host does (mvn -B -Pstart test): Robolectric creates App, so all of App.onCreate runs; then the
 * launcher activity that the manifest names is started and every activity it starts in turn is followed until none is
 * started any more. Prints the activity and tab that show and saves a PNG of the screen. The remote-config values come
 * from the file named by the system property remote.config.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // The loop ends when an activity starts nothing within its wait; the last activity built
        // is the one reported below.
        while (intent != null) {
            System.out.println("start: " + intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Cleared so that the wait below only sees a start made by this activity.
            intent = null;
            // Lets the activity's own work (ad loads, delays) run for up to 10 s of the main looper's time.
            for (int i = 0; i < 100 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        // Runs whatever is still queued, so the view tree has settled before it is inspected and
        // drawn.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println();
        System.out.println("showing activity: " + activity.getClass().getName());
        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        if (navView != null) {
            System.out.println("showing tab: " + navView.getMenu().findItem(navView.getSelectedItemId()).getTitle());
            // The tabs' navigator keeps each tab's fragment in the activity's manager and hides the others.
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Keeps the fragments in the navigation container that are visible, skipping the
                // host fragment itself.
                if (fragment.getId() == R.id.nav_host_fragment_activity_main && !fragment.isHidden()
                        && !(fragment instanceof androidx.navigation.fragment.NavHostFragment)) {
                    System.out.println("showing fragment: " + fragment.getClass().getName());
                }
            }
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.screenshot system property can change the output path; mkdirs creates any
        // missing folders first.
        File png = new File(System.getProperty("start.screenshot", "target/start/main-screen.png"));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
