/*
 * Static helpers shared by the Robolectric tests. They reset static process state, advance the
 * main looper until an activity is started or a condition holds, finish an activity's lifecycle,
 * run DAO work off the main thread and find the visible tab fragment. Tests call resetProcessState
 * in @Before, before building any activity, because activities read the AppState fields and the
 * database instance it clears. waitUntil and nextStarted both bound their loops at about 10 s.
 */
package com.jalderen.tra.dorrero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalderen.tra.dorrero.db.AppDatabase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.lifecycle.AppState;
import util.Prefs;

/** What the tests share: a fresh process state between test methods, and following the activities the app starts. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Each test class runs in its own JVM; between its methods the state a new process would not have is reset: the
     * foreground tracking, the database instance of the previous test's app, and the preferences file.
     */
    public static void resetProcessState() {
        // With coldStart true and no started or tracked activities, the next activity behaves as
        // the first of a fresh process.
        AppState.coldStart = true;
        AppState.startedActivityCount = 0;
        AppState.startActivityPending = false;
        AppState.activities.clear();
        // Nulling the singleton makes getDatabase build a new instance for this test's
        // application.
        AppDatabase.instance = null;
        // commit rather than apply, so the clear is written before the test goes on.
        Prefs.prefs.edit().clear().commit();
    }

    /** Runs the main looper (up to 10 s of its time) until the app starts another activity; returns its intent or null. */
    public static Intent nextStarted() {
        // 100 steps of 100 ms give the 10 s limit; each step advances the looper's clock, so
        // delayed posts also run.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity consumes the intent, so each started activity is returned
            // only once across calls.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /** Takes an activity that finished itself through the rest of its life, as the system would. */
    public static void closeIfFinishing(ActivityController<? extends Activity> controller) {
        // An activity that has not finished is left in its current state.
        if (controller.get().isFinishing()) {
            controller.pause().stop().destroy();
        }
    }

    /** Runs work with the app's record DAO on a background thread, as Room requires, and returns its result. */
    public static <T> T withDao(java.util.function.Function<app.dao.BloodRecordDao, T> work) throws Exception {
        // The FutureTask carries the result, or the exception, back to the caller; get blocks
        // until the thread ends and rethrows a failure wrapped in ExecutionException.
        java.util.concurrent.FutureTask<T> task = new java.util.concurrent.FutureTask<>(
                () -> work.apply(AppDatabase.getDatabase().recordDao()));
        new Thread(task).start();
        return task.get();
    }

    /** Runs the main looper, letting the app's background threads work too, until the condition holds (at most 10 s). */
    public static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Each round advances the main looper 20 ms and also sleeps 20 ms of real time, so
        // background threads can progress and post back; 500 rounds give about 10 s.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // A last idle delivers whatever the final background step posted before the condition is
        // checked again.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met within 10 s");
        }
    }

    /** The tab fragment the main screen shows (the tabs' navigator hides the others). */
    public static Fragment shownTab(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment in the main screen's nav host container that is not
            // hidden, leaving out the NavHostFragment itself; returns null when none matches.
            if (fragment.getId() == R.id.nav_host_fragment_activity_main && !fragment.isHidden()
                    && !(fragment instanceof androidx.navigation.fragment.NavHostFragment)) {
                return fragment;
            }
        }
        return null;
    }
}
