/*
 * A zero-argument function that opens the app's private SharedPreferences, named after the package
 * name. AdPrefs wraps its single instance in a lazy, so the file is opened on the first getPrefs
 * call.
 */
package ad.position;

import android.content.Context;

import app.dorrero.function.ZeroArgFunction;

import kotlin.jvm.internal.Lambda;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

public final class PrefsSupplier extends Lambda implements ZeroArgFunction {
    public static final PrefsSupplier instance;

    public PrefsSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Utils.getApp().getSharedPreferences(AppUtils.getAppPackageName(), Context.MODE_PRIVATE);
    }

    static {
        instance = new PrefsSupplier();
    }
}
