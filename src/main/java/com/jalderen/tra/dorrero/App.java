/*
 * Sets up the whole app when the process starts. In onCreate it configures logging, Facebook and
 * Firebase, restores the install referrer, loads ad and server configuration, and applies a saved
 * language. It then wires the Shadowsocks core to this app, migrates ACL rule files and bundled
 * assets, creates notification channels and finally connects to the proxy service. The class also
 * acts as the UiProvider factory for page widgets, dialogs, page styles and title bars. The static
 * instance is set at the top of onCreate and read through Companion.getInstance, so any call to
 * that before onCreate runs fails. Any throwable raised during startup is rethrown unchecked
 * through sneakyThrow.
 */
package com.jalderen.tra.dorrero;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.github.shadowsocks.acl.Acl;

import ad.position.AdConfigManager;
import ad.position.AdUtils;
import ad.position.ConfigSyncTask;

import analytics.Analytics;

import app.lifecycle.ActivityLifecycleTracker;
import app.lifecycle.AppState;
import app.lifecycle.ServerBeanLoader;

import com.github.shadowsocks.utils.DirectBoot;

import checks.Checks;

import kotlin.io.CloseableKt;

import collections.ListBuilder;

import com.blankj.utilcode.util.AppUtils;
import com.facebook.LoggingBehavior;
import com.github.shadowsocks.database.KeyValuePair;
import com.github.shadowsocks.subscription.SubscriptionService;
import com.jalderen.tra.dorrero.ui.activity.MainActivity;

import vpn.VpnController;

import core.ConfigureIntentFactory;
import com.github.shadowsocks.Core;

import defaults.DefaultPageWidget;

import dialog.AppDialog;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

import com.blankj.utilcode.util.LogUtils;

import logging.Logger;

import com.google.firebase.ktx.Firebase;

import kotlin.io.TextStreamsKt;

import referrer.ReferrerFetchRunnable;

import kotlin.reflect.KClass;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.facebook.FacebookSdk;

import com.github.shadowsocks.aidl.ShadowsocksConnection;

import com.google.firebase.FirebaseApp;

import com.github.shadowsocks.preference.DataStore;
import com.github.shadowsocks.preference.RoomPreferenceDataStore;

import style.DefaultPageStyle;
import style.PageStyle;

import kotlin.text.Charsets;

import titlebar.RecordHeaderView;

import uikit.UiProvider;

import utils.InstallReferrerUtils;
import util.Prefs;

import widget.PageWidget;

public final class App extends Application implements UiProvider {
    /**
     * Process-wide reference, null until onCreate assigns it; Companion.getInstance turns the null
     * case into an uninitialized error instead of returning null.
     */
    public static App instance;
    public static final Companion Companion = new Companion(null);

    @Override
    public PageWidget createPageWidget(Context context) {
        return new DefaultPageWidget(context);
    }

    @Override
    public Dialog createDialog(Context context) {
        return new AppDialog(context);
    }

    @Override
    public PageStyle createPageStyle() {
        return new DefaultPageStyle();
    }

    @Override
    public <TitleBar extends View> TitleBar createTitleBar(Context context) {
        // The cast is unchecked, so the caller's TitleBar type must be RecordHeaderView or one of
        // its supertypes, otherwise a ClassCastException surfaces at the call site rather than
        // here.
        return (TitleBar) new RecordHeaderView(context);
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            Checks.checkParameter((Object) this, "<set-?>");
            // Assigned before any other step because Companion.getInstance, used below to register
            // lifecycle callbacks, would otherwise throw.
            instance = this;
            LogUtils.Config logConfig = LogUtils.getConfig();
            logConfig.setBorderSwitch(false);
            // LogUtils output is switched on only in debug builds, so release builds print none of
            // the log lines below.
            logConfig.setLogSwitch(AppUtils.isAppDebug());
            // Facebook SDK debug mode and app-event logging are likewise enabled only for debug
            // builds.
            if (AppUtils.isAppDebug()) {
                FacebookSdk.setIsDebugEnabled(true);
                LoggingBehavior behavior = LoggingBehavior.APP_EVENTS;
                Checks.checkParameter((Object) behavior, "behavior");
                FacebookSdk.addLoggingBehavior(behavior);
            }
            Checks.checkParameter((Object) this, "context");
            // Firebase is initialized before the Remote Config and analytics calls further down,
            // which depend on it.
            FirebaseApp.initializeApp(this);
            InstallReferrerUtils sharedUtils = InstallReferrerUtils.shared;
            InstallReferrerUtils referrerUtils = InstallReferrerUtils.getInstance();
            Objects.requireNonNull(referrerUtils);
            Checks.checkParameter((Object) this, "app");
            LogUtils.d("init");
            // Mode 0 is Context.MODE_PRIVATE; the cached referrer is read with an empty default,
            // so a first launch sees an empty string.
            SharedPreferences sharedPreferences = getSharedPreferences("InstallReferrerUtils", 0);
            Checks.checkExpression(sharedPreferences, "app.getSharedPreferences\u2026s\", Context.MODE_PRIVATE)");
            referrerUtils.prefs = sharedPreferences;
            referrerUtils.installReferrer = sharedPreferences.getString("installReferrer", "");
            LogUtils.d("cache installReferrer: " + referrerUtils.installReferrer);
            String installReferrer = referrerUtils.installReferrer;
            // With no cached referrer, a fetch is posted to the main looper 500 ms later;
            // otherwise every registered callback runs at once, on the cached value.
            if (installReferrer == null || installReferrer.length() == 0) {
                new Handler(Looper.getMainLooper()).postDelayed(new ReferrerFetchRunnable(this, referrerUtils), 500);
            } else {
                for (Object listener : (ArrayList) referrerUtils.listeners.getValue()) {
                    ((InstallReferrerUtils.ReferrerCallback) listener).run();
                }
            }
            AppState appState = AppState.instance;
            // Goes through Companion.getInstance, which only works because instance was set at the
            // start of this method.
            Companion.getInstance().registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
            AdConfigManager.loadConfig();
            long currentTimeMillis = System.currentTimeMillis();
            Firebase platform = Firebase.INSTANCE;
            // Each ConfigSyncTask receives the time its fetch started plus a numeric argument, 0
            // here and 3 for the second fetch below.
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new ConfigSyncTask(currentTimeMillis, 0));
            AdConfigManager.checkRefresh();
            // fetchAndActivate completes asynchronously, so this read returns whatever value is
            // active right now; an empty value falls back to the embedded list below.
            String serverConfig = FirebaseRemoteConfig.getInstance().getString("dorrero_remote_server_cnf");
            if (serverConfig.length() > 0) {
                // The remote value is logged decoded but handed to loadServers still in its
                // encoded form.
                LogUtils.d(Checks.concat("Remote Server Config:", AdUtils.decodeBase64(serverConfig)));
                ServerBeanLoader.loadServers(serverConfig);
            } else {
                // With no remote value, the embedded encoded list is logged decoded and then
                // loaded, the same way as a remote one.
                LogUtils.d(Checks.concat("Local Server Config:", AdUtils.decodeBase64("W3sKCSJpY29uIjogIk5aIiwKCSJub2RlTmFtZSI6ICJOZXcgWmVhbGFuZC1BdWNrbGFuZC0xIiwKCSJub2RlTG9jYXRlZENvdW50cnlOYW1lIjogIk5ldyBaZWFsYW5kIiwKCSJob3N0IjogIjE4NS45OS4xMzMuMjEzIiwKCSJyZW1vdGVQb3J0IjogIjQ2NjQxIiwKCSJwYXNzd29yZCI6ICJ5dEJWc0RYemtuOFhDN0N3SWZRUkxBPT0iLAoJIm1ldGhvZCI6ICJjaGFjaGEyMC1pZXRmLXBvbHkxMzA1IiwKCSJyZW1hcmsiOiAicmVtYXJrIgp9LCB7CgkiaWNvbiI6ICJLUiIsCgkibm9kZU5hbWUiOiAiU291dGggS29yZWEtU2VvdWwtMSIsCgkibm9kZUxvY2F0ZWRDb3VudHJ5TmFtZSI6ICJTb3V0aCBLb3JlYSIsCgkiaG9zdCI6ICIxNTguMjQ3LjIwNS43NSIsCgkicmVtb3RlUG9ydCI6ICI0NjY0MSIsCgkicGFzc3dvcmQiOiAieXRCVnNEWHprbjhYQzdDd0lmUVJMQT09IiwKCSJtZXRob2QiOiAiY2hhY2hhMjAtaWV0Zi1wb2x5MTMwNSIsCgkicmVtYXJrIjogInJlbWFyayIKfV0=")));
                ServerBeanLoader.loadServers("W3sKCSJpY29uIjogIk5aIiwKCSJub2RlTmFtZSI6ICJOZXcgWmVhbGFuZC1BdWNrbGFuZC0xIiwKCSJub2RlTG9jYXRlZENvdW50cnlOYW1lIjogIk5ldyBaZWFsYW5kIiwKCSJob3N0IjogIjE4NS45OS4xMzMuMjEzIiwKCSJyZW1vdGVQb3J0IjogIjQ2NjQxIiwKCSJwYXNzd29yZCI6ICJ5dEJWc0RYemtuOFhDN0N3SWZRUkxBPT0iLAoJIm1ldGhvZCI6ICJjaGFjaGEyMC1pZXRmLXBvbHkxMzA1IiwKCSJyZW1hcmsiOiAicmVtYXJrIgp9LCB7CgkiaWNvbiI6ICJLUiIsCgkibm9kZU5hbWUiOiAiU291dGggS29yZWEtU2VvdWwtMSIsCgkibm9kZUxvY2F0ZWRDb3VudHJ5TmFtZSI6ICJTb3V0aCBLb3JlYSIsCgkiaG9zdCI6ICIxNTguMjQ3LjIwNS43NSIsCgkicmVtb3RlUG9ydCI6ICI0NjY0MSIsCgkicGFzc3dvcmQiOiAieXRCVnNEWHprbjhYQzdDd0lmUVJMQT09IiwKCSJtZXRob2QiOiAiY2hhY2hhMjAtaWV0Zi1wb2x5MTMwNSIsCgkicmVtYXJrIjogInJlbWFyayIKfV0=");
            }
            long currentTimeMillis2 = System.currentTimeMillis();
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new ConfigSyncTask(currentTimeMillis2, 3));
            Analytics analyticsLogger = Analytics.INSTANCE;
            Checks.checkParameter((Object) this, "context");
            // The country is read from prefs. On first run it comes from the default locale and is
            // persisted, and an "Op" event is logged only if the country is non-empty.
            String country = Prefs.getString("locale");
            if (country.length() == 0) {
                country = Locale.getDefault().getCountry();
                Checks.checkExpression(country, "getDefault().country");
                Prefs.putString("locale", country);
                if (country.length() > 0) {
                    analyticsLogger.logEvent("Op", null);
                }
            }
            // The "find" user property is refreshed on every start once a country is known; an
            // empty country sets nothing.
            if (country.length() > 0) {
                Analytics.tracker.setUserProperty("find", country);
                Checks.checkParameter((Object) Checks.concat("find ", country), "msg");
            }
            Configuration configuration = getResources().getConfiguration();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // A saved language code overrides both the JVM default locale and the app resources;
            // an empty value leaves the system locale in place.
            if (!(Prefs.getString("current_language").length() <= 0)) {
                configuration.locale = new Locale(Prefs.getString("current_language"));
                Locale.setDefault(configuration.locale);
                configuration.setLocale(configuration.locale);
                // The returned context is discarded; the updateConfiguration call on the next line
                // is what applies the locale to these resources.
                createConfigurationContext(configuration);
                getResources().updateConfiguration(configuration, displayMetrics);
            }
            VpnController connectionCallback = VpnController.instance;
            Checks.checkParameter((Object) this, "app");
            Core proxyCore = Core.INSTANCE;
            // MainActivity becomes the class the core's configure intent points at.
            KClass configureClass = Reflection.getOrCreateKotlinClass(MainActivity.class);
            Checks.checkParameter((Object) this, "app");
            Checks.checkParameter((Object) configureClass, "configureClass");
            Checks.checkParameter((Object) this, "<set-?>");
            // Core needs its app and intent factory set before the storage, notification and
            // connection calls below use it.
            Core.app = this;
            ConfigureIntentFactory intentFactory = new ConfigureIntentFactory(configureClass);
            Checks.checkParameter((Object) intentFactory, "<set-?>");
            Core.configureIntent = intentFactory;
            Core.INSTANCE.getDeviceStorage().moveDatabaseFrom(this, "config.db");
            Acl.Companion aclCompanion = Acl.Companion;
            // A readable user-rules file found under this app's context is copied as UTF-8 text to
            // the path the one-argument getFile returns, then deleted, so the copy happens only
            // once.
            File userRules = aclCompanion.getFile("custom-rules-user", this);
            if (userRules.canRead()) {
                File target = aclCompanion.getFile("custom-rules-user");
                Charset charset = Charsets.UTF_8;
                Checks.checkParameter((Object) userRules, "<this>");
                Checks.checkParameter((Object) charset, "charset");
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(userRules), charset);
                String rulesText;
                try {
                    rulesText = TextStreamsKt.readText(inputStreamReader);
                } catch (Throwable th) {
                    // closeFinally receives the pending throwable so the reader is closed without
                    // hiding the original failure.
                    CloseableKt.closeFinally(inputStreamReader, th);
                    throw th;
                }
                CloseableKt.closeFinally(inputStreamReader, null);
                FilesKt.writeText(target, rulesText, Charsets.UTF_8);
                userRules.delete();
            }
            // Traffic stats are flushed only when direct-boot awareness is enabled and the user's
            // storage is already unlocked.
            if (DataStore.INSTANCE.getDirectBootAware() && proxyCore.getUser().isUserUnlocked()) {
                DirectBoot.INSTANCE.flushTrafficStats();
            }
            RoomPreferenceDataStore publicStore = DataStore.publicStore;
            Objects.requireNonNull(publicStore);
            Checks.checkParameter((Object) "assetUpdateTime", "key");
            Long assetUpdateTime = publicStore.getLong("assetUpdateTime");
            // Bundled ACL assets are recopied whenever the stored assetUpdateTime differs from the
            // package's lastUpdateTime. A missing value reads as -1, so the first run always
            // copies, and an app update changes lastUpdateTime and triggers the copy again.
            if ((assetUpdateTime == null ? -1 : assetUpdateTime.longValue()) != Core.INSTANCE.getPackageInfo().lastUpdateTime) {
                AssetManager assets = getAssets();
                // Copy the bundled ACL files into the no-backup directory.
                try {
                    String[] aclNames = assets.list("acl");
                    Checks.checkNotNull(aclNames);
                    for (String str : aclNames) {
                        InputStream open = assets.open(Checks.concat("acl/", str));
                        try {
                            // Each asset is written into the no-backup directory under its own
                            // name, replacing any earlier copy.
                            FileOutputStream fileOutputStream = new FileOutputStream(new File(Core.INSTANCE.getDeviceStorage().getNoBackupFilesDir(), str));
                            try {
                                InputStream inputStream = open;
                                Checks.checkExpression(inputStream, "input");
                                ListBuilder.copy(inputStream, fileOutputStream, 0, 2);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(fileOutputStream, null);
                        } catch (Throwable th) {
                            // Both the input asset and the output file are closed on success and
                            // on failure, in inner-then-outer order.
                            CloseableKt.closeFinally(open, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(open, null);
                    }
                } catch (IOException e) {
                    // An IOException stops the copy loop and is only logged. The timestamp below
                    // is still written, so a failed copy is not retried until lastUpdateTime
                    // changes again.
                    Logger.shared.warn(e);
                }
                DataStore appStore = DataStore.INSTANCE;
                RoomPreferenceDataStore store = DataStore.publicStore;
                long lastUpdateTime = Core.INSTANCE.getPackageInfo().lastUpdateTime;
                Objects.requireNonNull(store);
                Checks.checkParameter((Object) "assetUpdateTime", "key");
                KeyValuePair.Dao pairDao = store.kvPairDao;
                // The pair is stored straight through the DAO, then the change listener is fired
                // by hand so observers of assetUpdateTime still see the new value.
                KeyValuePair pair = new KeyValuePair("assetUpdateTime");
                pair.put(lastUpdateTime);
                pairDao.put(pair);
                store.fireChangeListener("assetUpdateTime");
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Notification channels exist only from API 26 on. The VPN channel uses importance 1,
            // IMPORTANCE_MIN, from API 28 and 2, IMPORTANCE_LOW, before that; the other three
            // channels always use 2.
            if (sdkInt >= 26) {
                NotificationManager notificationManager = proxyCore.getNotification();
                NotificationChannel[] notificationChannelArr = new NotificationChannel[4];
                notificationChannelArr[0] = new NotificationChannel("service-vpn", proxyCore.getApp().getText(R.string.service_vpn), sdkInt >= 28 ? 1 : 2);
                notificationChannelArr[1] = new NotificationChannel("service-proxy", proxyCore.getApp().getText(R.string.service_proxy), 2);
                notificationChannelArr[2] = new NotificationChannel("service-transproxy", proxyCore.getApp().getText(R.string.service_transproxy), 2);
                SubscriptionService.Companion subscriptionCompanion = SubscriptionService.Companion;
                notificationChannelArr[3] = new NotificationChannel("service-subscription", Core.INSTANCE.getApp().getText(R.string.service_subscription), 2);
                notificationManager.createNotificationChannels(ListBuilder.toCollectionsList(notificationChannelArr));
                // Removes the "service-nat" channel, which is not among the four created above.
                proxyCore.getNotification().deleteNotificationChannel("service-nat");
            }
            ShadowsocksConnection serviceConnector = VpnController.connection;
            Context applicationContext = getApplicationContext();
            Checks.checkExpression(applicationContext, "app.applicationContext");
            // Binding to the proxy service comes after Core has its app, intent factory and
            // notification channels in place.
            serviceConnector.connect(applicationContext, connectionCallback);
            // Sets the style that RecordHeaderView uses by default.
            RecordHeaderView.defaultStyle = new DefaultTitleBarStyle();
        } catch (Throwable undeclared) {
            // Rethrows any throwable, checked ones included, without wrapping, because the cast in
            // sneakyThrow is erased.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T never fails at runtime. The method always throws, and its RuntimeException
        // return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Returns the app stored by onCreate. If it is null, throwUninitialized is called, and the
         * trailing throw null makes sure the method cannot return normally.
         */
        public final App getInstance() {
            App app = App.instance;
            if (app != null) {
                return app;
            }
            Checks.throwUninitialized("app");
            throw null;
        }
    }
}
