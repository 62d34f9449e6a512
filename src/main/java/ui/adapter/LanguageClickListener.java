/*
 * Applies the language chosen in a LanguageAdapter row. It switches the app's locale, stores the
 * code, restarts MainActivity and logs the choice to analytics. All of this runs only when
 * r7.o8_2.c returns false for the stored code and the row's code.
 */
package ui.adapter;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;

import com.jalderen.tra.dorrero.App;

import java.util.Locale;

import kotlin.Unit;

import ad.position.AdPosition;

import analytics.Analytics;

import util.PremiumStatus;

import util.Prefs;

public final class LanguageClickListener implements View.OnClickListener {
    public final Configuration configuration;
    public final DisplayMetrics displayMetrics;
    public final LanguageAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        LanguageAdapter adapter = this.adapter;
        int position = this.position;
        Configuration configuration = this.configuration;
        DisplayMetrics displayMetrics = this.displayMetrics;
        // Example: tapping row 1 with "en" stored sets configuration.locale and the default locale
        // to Locale.FRENCH, then saves "fr" under current_language.
        if (!r7.o8_2.c(adapter.currentLanguage, adapter.locales.get(position).getLanguage())) {
            configuration.locale = adapter.locales.get(position);
            Locale.setDefault(adapter.locales.get(position));
            App.Companion.getInstance().getResources().updateConfiguration(configuration, displayMetrics);
            String language = adapter.locales.get(position).getLanguage();
            Prefs.putString("current_language", language);
            PremiumStatus premiumStatus = PremiumStatus.instance;
            // When isPremium returns true, the restart is handed to showInterstitial as its
            // callback. Otherwise MainActivity restarts at once.
            if (PremiumStatus.getInstance().isPremium()) {
                AdPosition.BackI.showInterstitial(adapter.fragmentManager, new RestartMainActivityLambda(adapter));
            } else {
                adapter.restartMainActivity();
            }

            // The event records the language's own name, such as "Français", rather than the
            // locale code.
            Analytics.logEventWithParams("la_1", params -> { params.putString("language", adapter.languageName(position)); return Unit.INSTANCE; });
        }
    }

    public LanguageClickListener(LanguageAdapter adapter, int position, Configuration configuration, DisplayMetrics displayMetrics) {
        this.adapter = adapter;
        this.position = position;
        this.configuration = configuration;
        this.displayMetrics = displayMetrics;
    }
}
