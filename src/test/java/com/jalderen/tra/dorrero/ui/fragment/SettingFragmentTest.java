package com.jalderen.tra.dorrero.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.LocaleList;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.TestSupport;
import com.jalderen.tra.dorrero.ui.activity.CommonInfoDetailActivity;
import com.jalderen.tra.dorrero.ui.activity.LanguageActivity;
import com.jalderen.tra.dorrero.ui.activity.MainActivity;
import com.jalderen.tra.dorrero.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import util.Prefs;

/** The Settings tab's rows: language, policy pages, share, rate, sign-in with data sync, sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private final Locale locale = Locale.getDefault();
    private final LocaleList locales = LocaleList.getDefault();
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.resetProcessState();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
        LocaleList.setDefault(new LocaleList(Locale.US));
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
        LocaleList.setDefault(locales);
    }

    private SettingFragment openSettingsTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.navigation_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingFragment) TestSupport.shownTab(main);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text of the latest toast (utilcode's toasts carry it in their own view). */
    private static String toast() {
        return text(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
    }

    /** Opens the language list from the Settings tab. */
    private static RecyclerView openLanguages(SettingFragment settings) {
        settings.binding.itemLanguage.performClick();
        Intent intent = TestSupport.nextStarted();
        assertEquals(LanguageActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LanguageActivity.class, intent).setup().get().findViewById(R.id.rv_language);
    }

    @Test
    public void rowsOpenLanguagesPolicyPagesShareAndRate() {
        SettingFragment settings = openSettingsTab();
        RecyclerView rows = openLanguages(settings);
        assertEquals(7, rows.getAdapter().getItemCount());
        assertEquals("Français", text(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name)));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent restart = TestSupport.nextStarted();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertEquals("fr", Prefs.getString("current_language"));

        String[][] pages = {{"https://policies.example/privacy-policy", "User Policy"},
                {"https://policies.example/terms-conditions", "User Agreement"}};
        View[] pageRows = {settings.binding.itemPrivacy, settings.binding.lyUserAgree};
        for (int i = 0; i < 2; i++) {
            pageRows[i].performClick();
            Intent intent = TestSupport.nextStarted();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(pages[i][0], intent.getStringExtra("url"));
            WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i][1], text(web.findViewById(R.id.tvTitle)));
            assertEquals(pages[i][0], shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        }

        settings.binding.lyShare.performClick();
        Intent chooser = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=" + main.getPackageName()));

        settings.binding.lyGooglePlay.performClick();
        Intent rate = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());

        // The main screen the choice restarts speaks French: the tab labels and the Settings rows.
        MainActivity french = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        Menu tabs = ((BottomNavigationView) french.findViewById(R.id.nav_view)).getMenu();
        assertEquals("Infos Mesures Paramètres",
                tabs.getItem(0).getTitle() + " " + tabs.getItem(1).getTitle() + " " + tabs.getItem(2).getTitle());
        french.findViewById(R.id.navigation_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SettingFragment frenchSettings = (SettingFragment) TestSupport.shownTab(french);
        assertEquals("Synchronisation des données", text(frenchSettings.binding.tvName));
        assertEquals("Langue", text(((ViewGroup) frenchSettings.binding.itemLanguage).getChildAt(0)));
        assertEquals("Évaluez-nous", text(((ViewGroup) frenchSettings.binding.lyGooglePlay).getChildAt(0)));
    }

    @Test
    public void signInSyncsAndShowsTheSyncTimeWhichSignOutClears() throws InterruptedException {
        SettingFragment settings = openSettingsTab();
        assertEquals("Data sync", text(settings.binding.tvName));
        assertEquals("Sign in to sync your data", text(settings.binding.tvSyncTime));

        // Signed out, the sync row signs in; the host answers the sign-in intent with an account.
        settings.binding.lySync.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, signIn.intent.getAction());
        Intent answer = new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT,
                new GoogleSignInAccount("1", "token", "ann@example.com", "Ann"));
        long signedIn = System.currentTimeMillis();
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, answer);
        assertEquals("Ann", text(settings.binding.tvName));

        // The first sync follows at once: the loader spins for 3 s, then the time is stored and shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        long first = Prefs.prefs.getLong("SyncTime", 0L);
        assertTrue(first >= signedIn);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        assertEquals("Sync time: " + format.format(new Date(first)), text(settings.binding.tvSyncTime));
        assertEquals("Data synced", toast());
        assertEquals(View.GONE, settings.binding.ivLoading.getVisibility());

        // Signed in, the sync row syncs again.
        ShadowToast.reset();
        Thread.sleep(500); // the rows ignore a second tap within 400 ms (wall clock)
        settings.binding.lySync.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("Data synced", toast());
        long second = Prefs.prefs.getLong("SyncTime", 0L);
        assertTrue(second >= first);
        assertEquals("Sync time: " + format.format(new Date(second)), text(settings.binding.tvSyncTime));

        // The account row asks before signing out, with the last sync's time, not the clock's;
        // signing out forgets the name and the sync time.
        Thread.sleep(1000);
        settings.binding.lyAccount.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment)
                settings.getParentFragmentManager().findFragmentByTag("signOutDialog");
        assertEquals("Ann", text(dialog.getDialog().findViewById(R.id.tvName)));
        assertEquals("Sync time: " + format.format(new Date(second)), text(dialog.getDialog().findViewById(R.id.tvSyncTime)));
        dialog.getDialog().findViewById(R.id.guidePositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Signed out", toast());
        assertEquals("Data sync", text(settings.binding.tvName));
        assertEquals("Sign in to sync your data", text(settings.binding.tvSyncTime));
        assertEquals(0L, Prefs.prefs.getLong("SyncTime", 0L));

        // Signed out again, the sync row asks for sign-in once more.
        Thread.sleep(500);
        settings.binding.lySync.performClick();
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void aChosenLanguageAppliesToEveryNewScreen() {
        openLanguages(openSettingsTab()).findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("ar", Prefs.getString("current_language"));
        Intent restart = TestSupport.nextStarted();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("ar", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, restarted.getWindow().getDecorView().getLayoutDirection());

        CommonInfoDetailActivity detail = Robolectric.buildActivity(CommonInfoDetailActivity.class).setup().get();
        assertEquals("ar", detail.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, detail.getWindow().getDecorView().getLayoutDirection());

        // The language list marks the saved choice.
        restarted.findViewById(R.id.navigation_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = openLanguages((SettingFragment) TestSupport.shownTab(restarted));
        assertEquals("ar", rows.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertNotEquals(rows.findViewHolderForAdapterPosition(2).itemView.getBackground().getConstantState(),
                rows.findViewHolderForAdapterPosition(1).itemView.getBackground().getConstantState());
    }
}
