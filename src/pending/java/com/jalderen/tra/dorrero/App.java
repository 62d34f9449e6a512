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

import acl.AclFiles;

import ad.position.AdConfigManager;
import ad.position.ConfigSyncTask;

import analytics.Analytics;

import app.lifecycle.ActivityLifecycleTracker;
import app.lifecycle.AppState;
import app.lifecycle.ServerBeanLoader;

import boot.DirectBootHelper;

import checks.Checks;

import closing.Closeables;

import collections.ListBuilder;

import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.d_2;
import com.facebook.LoggingBehavior;
import com.github.shadowsocks.subscription.SubscriptionService;
import com.jalderen.tra.dorrero.ui.activity.MainActivity;

import connection.ConnectionCallback;

import core.ConfigureIntentFactory;
import core.ProxyCore;

import defaults.DefaultPageWidget;

import dialog.AppDialog;

import files.FileTexts;

import internal.DefaultConstructorMarker;
import internal.Reflect;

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

import lazy.SyncLazy;

import logging.Logger;

import platform.Platform;

import reading.Readers;

import referrer.ReferrerFetchRunnable;

import reflect.ClassRef;

import remote.RemoteConfigs;

import sdk.SdkSettings;

import service.ServiceConnector;

import startup.Bootstrap;

import store.AppStore;
import store.PreferenceStore;

import style.DefaultPageStyle;
import style.PageStyle;

import text.TextCharsets;

import titlebar.RecordHeaderView;

import uikit.UiProvider;

import utils.InstallReferrerUtils;
import utils.PrefsUtils;

import widget.PageWidget;

/**
 * Application entry point. It also serves the UI kit's default page widget, dialog, page style and
 * title bar, and holds the static instance that Companion.getInstance() returns.
 */
public final class App extends Application implements UiProvider {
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
        // Unchecked cast: a caller whose TitleBar type is not a RecordHeaderView gets a
        // ClassCastException at its own assignment, not here.
        return (TitleBar) new RecordHeaderView(context);
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            Checks.checkParameter((Object) this, "<set-?>");
            instance = this;
            d_2.a_2 logConfig = d_2.d;
            logConfig.c = false;
            logConfig.b = b_2.c();
            if (b_2.c()) {
                SdkSettings.debugEnabled = true;
                LoggingBehavior behavior = LoggingBehavior.APP_EVENTS;
                Checks.checkParameter((Object) behavior, "behavior");
                HashSet<LoggingBehavior> behaviors = SdkSettings.loggingBehaviors;
                // loggingBehaviors is shared, so the add and the pairing rule run under its lock:
                // enabling GRAPH_API_DEBUG_INFO also enables GRAPH_API_DEBUG_WARNING.
                synchronized (behaviors) {
                    behaviors.add(behavior);
                    if (behaviors.contains(LoggingBehavior.GRAPH_API_DEBUG_INFO)) {
                        LoggingBehavior warning = LoggingBehavior.GRAPH_API_DEBUG_WARNING;
                        if (!behaviors.contains(warning)) {
                            behaviors.add(warning);
                        }
                    }
                }
            }
            Checks.checkParameter((Object) this, "context");
            Bootstrap.initialize(this);
            InstallReferrerUtils sharedUtils = InstallReferrerUtils.shared;
            InstallReferrerUtils referrerUtils = InstallReferrerUtils.getInstance();
            Objects.requireNonNull(referrerUtils);
            Checks.checkParameter((Object) this, "app");
            d_2.a("init");
            SharedPreferences sharedPreferences = getSharedPreferences("InstallReferrerUtils", 0);
            Checks.checkExpression(sharedPreferences, "app.getSharedPreferences\u2026s\", Context.MODE_PRIVATE)");
            referrerUtils.prefs = sharedPreferences;
            referrerUtils.installReferrer = sharedPreferences.getString("installReferrer", "");
            d_2.a("cache installReferrer: " + referrerUtils.installReferrer);
            String installReferrer = referrerUtils.installReferrer;
            // A null or empty cached referrer means none was stored yet, so a fetch runs 500 ms
            // later on the main looper; otherwise the cached value is used and listeners run at
            // once.
            if (installReferrer == null || installReferrer.length() == 0) {
                new Handler(Looper.getMainLooper()).postDelayed(new ReferrerFetchRunnable(this, referrerUtils), 500);
            } else {
                for (Object listener : (ArrayList) referrerUtils.listeners.getValue()) {
                    ((InstallReferrerUtils.ReferrerCallback) listener).run();
                }
            }
            AppState appState = AppState.INSTANCE;
            Companion.getInstance().registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
            AdConfigManager.loadConfig();
            long currentTimeMillis = System.currentTimeMillis();
            Platform platform = Platform.INSTANCE;
            RemoteConfigs.remoteConfig(platform).fetchAndActivate().addOnCompleteListener(new ConfigSyncTask(currentTimeMillis, 0));
            AdConfigManager.checkRefresh();
            String serverConfig = RemoteConfigs.remoteConfig(Platform.INSTANCE).getString("dorrero_remote_server_cnf");
            // An empty remote value falls back to the bundled server list, passed to loadServers
            // in the same encoded form the remote key carries.
            if (serverConfig.length() > 0) {
                d_2.a(Checks.concat("Remote Server Config:", ListBuilder.read(serverConfig)));
                ServerBeanLoader.loadServers(serverConfig);
            } else {
                d_2.a(Checks.concat("Local Server Config:", ListBuilder.read("W3sKCSJpY29uIjogIk5aIiwKCSJub2RlTmFtZSI6ICJOZXcgWmVhbGFuZC1BdWNrbGFuZC0xIiwKCSJub2RlTG9jYXRlZENvdW50cnlOYW1lIjogIk5ldyBaZWFsYW5kIiwKCSJob3N0IjogIjE4NS45OS4xMzMuMjEzIiwKCSJyZW1vdGVQb3J0IjogIjQ2NjQxIiwKCSJwYXNzd29yZCI6ICJ5dEJWc0RYemtuOFhDN0N3SWZRUkxBPT0iLAoJIm1ldGhvZCI6ICJjaGFjaGEyMC1pZXRmLXBvbHkxMzA1IiwKCSJyZW1hcmsiOiAicmVtYXJrIgp9LCB7CgkiaWNvbiI6ICJLUiIsCgkibm9kZU5hbWUiOiAiU291dGggS29yZWEtU2VvdWwtMSIsCgkibm9kZUxvY2F0ZWRDb3VudHJ5TmFtZSI6ICJTb3V0aCBLb3JlYSIsCgkiaG9zdCI6ICIxNTguMjQ3LjIwNS43NSIsCgkicmVtb3RlUG9ydCI6ICI0NjY0MSIsCgkicGFzc3dvcmQiOiAieXRCVnNEWHprbjhYQzdDd0lmUVJMQT09IiwKCSJtZXRob2QiOiAiY2hhY2hhMjAtaWV0Zi1wb2x5MTMwNSIsCgkicmVtYXJrIjogInJlbWFyayIKfV0=")));
                ServerBeanLoader.loadServers("W3sKCSJpY29uIjogIk5aIiwKCSJub2RlTmFtZSI6ICJOZXcgWmVhbGFuZC1BdWNrbGFuZC0xIiwKCSJub2RlTG9jYXRlZENvdW50cnlOYW1lIjogIk5ldyBaZWFsYW5kIiwKCSJob3N0IjogIjE4NS45OS4xMzMuMjEzIiwKCSJyZW1vdGVQb3J0IjogIjQ2NjQxIiwKCSJwYXNzd29yZCI6ICJ5dEJWc0RYemtuOFhDN0N3SWZRUkxBPT0iLAoJIm1ldGhvZCI6ICJjaGFjaGEyMC1pZXRmLXBvbHkxMzA1IiwKCSJyZW1hcmsiOiAicmVtYXJrIgp9LCB7CgkiaWNvbiI6ICJLUiIsCgkibm9kZU5hbWUiOiAiU291dGggS29yZWEtU2VvdWwtMSIsCgkibm9kZUxvY2F0ZWRDb3VudHJ5TmFtZSI6ICJTb3V0aCBLb3JlYSIsCgkiaG9zdCI6ICIxNTguMjQ3LjIwNS43NSIsCgkicmVtb3RlUG9ydCI6ICI0NjY0MSIsCgkicGFzc3dvcmQiOiAieXRCVnNEWHprbjhYQzdDd0lmUVJMQT09IiwKCSJtZXRob2QiOiAiY2hhY2hhMjAtaWV0Zi1wb2x5MTMwNSIsCgkicmVtYXJrIjogInJlbWFyayIKfV0=");
            }
            long currentTimeMillis2 = System.currentTimeMillis();
            RemoteConfigs.remoteConfig(platform).fetchAndActivate().addOnCompleteListener(new ConfigSyncTask(currentTimeMillis2, 3));
            Analytics analyticsLogger = Analytics.INSTANCE;
            Checks.checkParameter((Object) this, "context");
            // The country is cached under "locale" on first run, and "Op" is logged only then and
            // only for a non-empty country. Later launches reuse the stored value even if the
            // device country changes; an empty country stays empty in storage and is looked up
            // again next launch.
            String country = PrefsUtils.getString("locale");
            if (country.length() == 0) {
                country = Locale.getDefault().getCountry();
                Checks.checkExpression(country, "getDefault().country");
                PrefsUtils.putString("locale", country);
                if (country.length() > 0) {
                    analyticsLogger.logEvent("Op", null);
                }
            }
            if (country.length() > 0) {
                // Reported on every launch with a known country, not only the first.
                Analytics.tracker.delegate.setUserProperty(null, "find", country, false);
                Checks.checkParameter((Object) Checks.concat("find ", country), "msg");
            }
            Configuration configuration = getResources().getConfiguration();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // A stored language overrides the device locale for the whole process through
            // Locale.setDefault. The context returned by createConfigurationContext is not kept;
            // the resources change comes from updateConfiguration.
            if (!(PrefsUtils.getString("current_language").length() <= 0)) {
                configuration.locale = new Locale(PrefsUtils.getString("current_language"));
                Locale.setDefault(configuration.locale);
                configuration.setLocale(configuration.locale);
                createConfigurationContext(configuration);
                getResources().updateConfiguration(configuration, displayMetrics);
            }
            ConnectionCallback connectionCallback = ConnectionCallback.INSTANCE;
            Checks.checkParameter((Object) this, "app");
            ProxyCore proxyCore = ProxyCore.INSTANCE;
            ClassRef configureClass = Reflect.classOf(MainActivity.class);
            Checks.checkParameter((Object) this, "app");
            Checks.checkParameter((Object) configureClass, "configureClass");
            Checks.checkParameter((Object) this, "<set-?>");
            // Must be set before the notification channels below, which read the app back through
            // getApp().
            ProxyCore.app = this;
            ConfigureIntentFactory intentFactory = new ConfigureIntentFactory(configureClass);
            Checks.checkParameter((Object) intentFactory, "<set-?>");
            ProxyCore.configureIntent = intentFactory;
            ProxyCore.INSTANCE.getDeviceStorage().moveDatabaseFrom(this, "config.db");
            AclFiles.Companion aclCompanion = AclFiles.Companion;
            // One-time migration: a readable user rules file is copied as UTF-8 into the target
            // and then deleted, so later launches skip it. The reader is closed on both paths. A
            // read failure rethrows out of onCreate and leaves the source in place.
            File userRules = aclCompanion.getFile("custom-rules-user", this);
            if (userRules.canRead()) {
                File target = AclFiles.Companion.getFileWithDefaults(aclCompanion, "custom-rules-user", (String) null, 2);
                Charset charset = TextCharsets.UTF_8;
                Checks.checkParameter((Object) userRules, "<this>");
                Checks.checkParameter((Object) charset, "charset");
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(userRules), charset);
                String rulesText;
                try {
                    rulesText = Readers.readText(inputStreamReader);
                } catch (Throwable th) {
                    Closeables.closeFinally(inputStreamReader, th);
                    throw th;
                }
                Closeables.closeFinally(inputStreamReader, (Throwable) null);
                FileTexts.writeText(target, rulesText, (Charset) null, 2);
                userRules.delete();
            }
            // Runs only when the app is direct-boot aware and the user is already unlocked.
            if (AppStore.INSTANCE.isDirectBootAware() && proxyCore.getUser().isUserUnlocked()) {
                DirectBootHelper.INSTANCE.flushTrafficStats();
            }
            PreferenceStore publicStore = AppStore.publicStore;
            Objects.requireNonNull(publicStore);
            Checks.checkParameter((Object) "assetUpdateTime", "key");
            Long assetUpdateTime = publicStore.getLong("assetUpdateTime");
            // Assets are copied only when the stored stamp differs from the package's
            // lastUpdateTime. A missing key counts as -1, so the first launch always copies, and
            // every app update copies again.
            if ((assetUpdateTime == null ? -1 : assetUpdateTime.longValue()) != ((PackageInfo) ((SyncLazy) ProxyCore.packageInfo).getValue()).lastUpdateTime) {
                AssetManager assets = getAssets();
                // Copy the bundled ACL files into the no-backup directory.
                try {
                    String[] aclNames = assets.list("acl");
                    Checks.checkNotNull(aclNames);
                    for (String str : aclNames) {
                        InputStream open = assets.open(Checks.concat("acl/", str));
                        try {
                            // Each file keeps its asset name and overwrites any earlier copy in
                            // the no-backup directory.
                            FileOutputStream fileOutputStream = new FileOutputStream(new File(ProxyCore.INSTANCE.getDeviceStorage().getNoBackupFilesDir(), str));
                            try {
                                InputStream inputStream = open;
                                Checks.checkExpression(inputStream, "input");
                                ListBuilder.copy(inputStream, fileOutputStream, 0, 2);
                            } catch (Throwable th) {
                                Closeables.closeFinally(fileOutputStream, th);
                                throw th;
                            }
                            // Both streams are closed on success and on failure, output before
                            // input.
                            Closeables.closeFinally(fileOutputStream, (Throwable) null);
                        } catch (Throwable th) {
                            Closeables.closeFinally(open, th);
                            throw th;
                        }
                        Closeables.closeFinally(open, (Throwable) null);
                    }
                } catch (IOException e) {
                    // An IOException is only logged. The stamp below is written anyway, so the
                    // next copy happens after the next app update.
                    Logger.shared.warn(e);
                }
                AppStore appStore = AppStore.INSTANCE;
                PreferenceStore store = AppStore.publicStore;
                long lastUpdateTime = ((PackageInfo) ((SyncLazy) ProxyCore.packageInfo).getValue()).lastUpdateTime;
                Objects.requireNonNull(store);
                Checks.checkParameter((Object) "assetUpdateTime", "key");
                com.github.shadowsocks.database.a_2.a_3 pairDao = store.pairDao;
                com.github.shadowsocks.database.a_2 pair = new com.github.shadowsocks.database.a_2("assetUpdateTime");
                pair.b(lastUpdateTime);
                pairDao.b(pair);
                // Listeners on assetUpdateTime are notified only after the DAO write.
                store.fireChangeListener("assetUpdateTime");
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Channels exist only on API 26+. The VPN channel uses importance 1 (IMPORTANCE_MIN)
            // from API 28 and 2 (IMPORTANCE_LOW) before; the others always use 2.
            if (sdkInt >= 26) {
                NotificationManager notificationManager = proxyCore.getNotification();
                NotificationChannel[] notificationChannelArr = new NotificationChannel[4];
                notificationChannelArr[0] = new NotificationChannel("service-vpn", proxyCore.getApp().getText(R.string.service_vpn), sdkInt >= 28 ? 1 : 2);
                notificationChannelArr[1] = new NotificationChannel("service-proxy", proxyCore.getApp().getText(R.string.service_proxy), 2);
                notificationChannelArr[2] = new NotificationChannel("service-transproxy", proxyCore.getApp().getText(R.string.service_transproxy), 2);
                SubscriptionService.a_2 subscriptionCompanion = SubscriptionService.y;
                notificationChannelArr[3] = new NotificationChannel("service-subscription", ProxyCore.INSTANCE.getApp().getText(R.string.service_subscription), 2);
                notificationManager.createNotificationChannels(ListBuilder.toCollectionsList(notificationChannelArr));
                // Runs every launch so the old "service-nat" channel does not linger.
                proxyCore.getNotification().deleteNotificationChannel("service-nat");
            }
            ServiceConnector serviceConnector = ConnectionCallback.connection;
            Context applicationContext = getApplicationContext();
            Checks.checkExpression(applicationContext, "app.applicationContext");
            // Connects with the application context, so the connection is not tied to any
            // activity.
            serviceConnector.connect(applicationContext, connectionCallback);
            // Becomes the static default for RecordHeaderView instances created after this point.
            RecordHeaderView.defaultStyle = new DefaultTitleBarStyle();
        } catch (Throwable undeclared) {
            // Every throwable, including the checked IOException from the rules migration, is
            // rethrown unchanged rather than wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The return type only lets callers write "throw sneakyThrow(...)" so the
        // compiler accepts the catch block.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Valid only after App.onCreate has set instance. If throwUninitialized ever returns, the
         * "throw null" raises a NullPointerException instead.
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
