/*
 * Implements a breadcrumb listener whose registration never keeps the handler; it only writes a
 * debug log line when debug logging is enabled for the tag.
 */
package app.crashreport;

import android.util.Log;

public class BreadcrumbHandlerRegistrar implements BreadcrumbListener {

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
