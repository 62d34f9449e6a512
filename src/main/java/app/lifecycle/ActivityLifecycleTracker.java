/*
 * Tracks activity lifecycle events in the shared static AppState. It keeps the list of live
 * activities and a count of started activities, preloads ad positions and logs an open event when
 * StartActivity is created, and brings StartActivity back in front when another activity resumes
 * as the only started one. The resume check depends on the platform calling onActivityStarted
 * before onActivityResumed, so the counter is already updated when the check runs.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdActivity;
import com.jalderen.tra.dorrero.ui.activity.MainActivity;
import com.jalderen.tra.dorrero.ui.activity.StartActivity;

import ad.position.AdPosition;

import app.check.NullChecks;
import analytics.Analytics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        NullChecks.checkParameter(activity, "activity");
        AppState.activities.add(activity);
        if (activity instanceof StartActivity) {
            for (AdPosition pos : AdPosition.values()) {
                if (pos.cacheOnLoad) {
                    pos.loadAd();
                }
            }
            // "cOpen" is logged while coldStart is still true, meaning no MainActivity has been
            // created since the process began; any later StartActivity creation logs "hOpen".
            String str = AppState.coldStart ? "cOpen" : "hOpen";
            Analytics.logEvent(str);
        } else if (activity instanceof MainActivity) {
            // Clearing the flag here is what turns later StartActivity opens into "hOpen" events.
            AppState.coldStart = false;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        AppState.activities.remove(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        if (!(activity instanceof StartActivity)) {
            // A count of 1 means this activity is the only started one, such as when the app
            // returns to the foreground; during a switch between two activities the count is 2, so
            // no redirect happens.
            if (AppState.startedActivityCount == 1 && !AppState.startActivityPending) {
                activity.startActivity(new Intent(activity, (Class<?>) StartActivity.class));
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        AppState.startedActivityCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        // Pre-decrement, so count is the number of activities still started after this one
        // stopped; 0 means none are visible.
        int count = --AppState.startedActivityCount;
        if (activity instanceof StartActivity && count == 0) {
            activity.finish();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        NullChecks.checkParameter(activity, "activity");
        // An ad screen that is paused without already finishing is closed, so it does not remain
        // in the back stack.
        if (activity instanceof AdActivity && !activity.isFinishing()) {
            activity.finish();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(outState, "outState");
    }

}
