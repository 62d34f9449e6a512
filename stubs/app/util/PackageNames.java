// Compile-only stand-in for the name the app's code uses for the package-name lookup used by the unreached copy
// app/util/AppUtils.kt; hands on to Context.getPackageName().
package app.util;

import android.content.Context;

public final class PackageNames {
    private PackageNames() {
    }

    public static String packageName(Context context) {
        return context.getPackageName();
    }
}
