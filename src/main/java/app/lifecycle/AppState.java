/*
 * Holds process-wide mutable static state shared by the lifecycle callbacks: live activities, the
 * started-activity count, and a cold-start flag that begins true.
 */
package app.lifecycle;

import android.app.Activity;

import java.util.ArrayList;

public final class AppState {

    public static final AppState instance;
    public static boolean coldStart;
    public static int startedActivityCount;
    public static boolean startActivityPending;
    public static final ArrayList<Activity> activities;

    static {
        instance = null;
        coldStart = true;
        activities = new ArrayList<>();
    }
}
