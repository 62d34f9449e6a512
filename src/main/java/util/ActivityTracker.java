/*
 * Keeps a static list of the activities their callers mark as alive.
 */
package util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that reported themselves live and not yet gone.
 */
public final class ActivityTracker {
    private static final List<Activity> liveActivities = new ArrayList<>();

    private ActivityTracker() {
    }

    public static void track(Activity activity, boolean alive) {
        if (alive) {
            // The contains check keeps each activity in the list only once; removing one that is
            // absent does nothing.
            if (!liveActivities.contains(activity)) {
                liveActivities.add(activity);
            }
        } else {
            liveActivities.remove(activity);
        }
    }
}
