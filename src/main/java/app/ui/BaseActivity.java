/*
 * Applies the language saved under the current_language preference to each activity that extends
 * this class; an empty value leaves the system locale in place. attachBaseContext wraps the
 * incoming context with a configuration for that locale, then applyLocale pushes the same locale
 * into the activity's resources and the JVM default.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import com.jalderen.tra.dorrero.App;

import java.util.Locale;

import util.Prefs;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        Context context = newBase;
        if (Prefs.getString("current_language").length() > 0) {
            Configuration config = newBase.getResources().getConfiguration();
            config.locale = new Locale(Prefs.getString("current_language"));
            LocaleList localeList = new LocaleList(config.locale);
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            config.setLocale(config.locale);
            context = newBase.createConfigurationContext(config);
        }
        super.attachBaseContext(context);
        // Called after super.attachBaseContext because getResources() on the activity delegates to
        // the base context, which is set only by that call.
        applyLocale(newBase);
    }

    public final void applyLocale(Context context) {
        if (Prefs.getString("current_language").length() > 0) {

            // The configuration object is read from the application's resources and edited in
            // place before being applied to this activity's resources.
            Configuration config = App.Companion.getInstance().getResources().getConfiguration();

            DisplayMetrics dm = App.Companion.getInstance().getResources().getDisplayMetrics();
            config.locale = new Locale(Prefs.getString("current_language"));

            Locale.setDefault(config.locale);
            getResources().updateConfiguration(config, dm);

            Configuration configuration = getResources().getConfiguration();
            configuration.setLocale(config.locale);
            context.createConfigurationContext(configuration);
            getResources().updateConfiguration(configuration, dm);
        }
    }

}
