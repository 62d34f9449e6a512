// Compile-only stand-in for the name the app's code uses for ContextCompat.checkSelfPermission, used only by the unreached
// copy activity/result/RequestMultiplePermissions.java; hands on to androidx.core.content.ContextCompat.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
