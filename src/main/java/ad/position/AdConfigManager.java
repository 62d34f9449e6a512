/*
 * Loads the ad configuration from a Base64 string holding JSON, parsing its "config" entry into a
 * LimitConfig and its "boards" entry into a list of PosInfo, each sorted by priority, and keeps
 * both in static fields. loadConfig picks the source: in debug builds, or when the Firebase Remote
 * Config value is empty, it passes an empty string, and parseConfig returns at once on that,
 * leaving earlier values in place. After parsing, checkRefresh uses AdPrefs to reset the stored
 * click and display counts once a day has passed since the stored refresh time. Any exception
 * thrown while parsing reaches the caller unchecked.
 */
package ad.position;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;

import com.android.lib.ad.conf.LimitConfig;
import com.android.lib.ad.conf.PosInfo;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import com.google.gson.reflect.TypeToken;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.AppUtils;


public final class AdConfigManager {
    public static LimitConfig limitConfig;
    public static List<PosInfo> posInfoList;

    public static final void parseConfig(final String data) {
        try {
            // A null data throws NullPointerException here, which is rethrown below.
            if (data.length() == 0) {
                return;
            }
            final JSONObject jSONObject = new JSONObject(AdUtils.decodeBase64(data));
            // optString gives an empty string when the key is absent, and Gson then yields null,
            // so limitConfig can become null.
            final String optString = jSONObject.optString("config");
            final Object parsed = GsonUtils.getGson().fromJson(optString, TypeToken.get(LimitConfig.class));
            // Primitive classes are swapped for their wrappers before the cast
            final Class<?> configClass = LimitConfig.class;
            Class<?> castClass = configClass;
            if (configClass == int.class) {
                castClass = Integer.class;
            }
            else if (configClass == float.class) {
                castClass = Float.class;
            }
            else if (configClass == byte.class) {
                castClass = Byte.class;
            }
            else if (configClass == double.class) {
                castClass = Double.class;
            }
            else if (configClass == long.class) {
                castClass = Long.class;
            }
            else if (configClass == char.class) {
                castClass = Character.class;
            }
            else if (configClass == boolean.class) {
                castClass = Boolean.class;
            }
            else if (configClass == short.class) {
                castClass = Short.class;
            }
            else if (configClass == void.class) {
                castClass = Void.class;
            }
            AdConfigManager.limitConfig = (LimitConfig)castClass.cast(parsed);
            final String optString2 = jSONObject.optString("boards");
            final Type listType = GsonUtils.getListType(PosInfo.class);
            // The list is null when "boards" is absent, and it is still stored below.
            final List posInfoList = (List)GsonUtils.getGson().fromJson(optString2, listType);
            if (posInfoList != null) {
                final Iterator iterator = posInfoList.iterator();
                while (iterator.hasNext()) {
                    ((PosInfo)iterator.next()).sortByPriority();
                }
            }
            AdConfigManager.posInfoList = posInfoList;
            LogUtils.d("sort posInfoList:" + posInfoList);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the stored refresh time, which is 0 when prefs are unavailable or the key is missing.
     * In that case the counts are not reset and only the current time is recorded.
     */
    public static final void checkRefresh() {
        boolean b = false;
        final AdPrefs instance = AdPrefs.instance;
        final SharedPreferences prefs = instance.getPrefs();
        long long1;
        if (prefs == null) {
            long1 = 0L;
        }
        else {
            long1 = prefs.getLong("refresh", 0L);
        }
        if (long1 != 0L) {
            // 86400000 ms is 24 hours. Stored at T and called at T+25h: both counts are reset and
            // the refresh time becomes now. Called at T+10h: the method returns and the time stays
            // T, so the day is counted from the last reset.
            if (System.currentTimeMillis() - long1 >= 86400000L) {
                b = true;
            }
            if (!b) {
                return;
            }
            instance.setClickCount(0);
            instance.setDisplayCount(0);
        }
        instance.setRefreshTime(System.currentTimeMillis());
    }

    public static final void loadConfig() {
        if (AppUtils.isAppDebug()) {
            parseConfig("");
        }
        else {
            // Remote Config returns its own default for an unset key; only a non-empty value is
            // parsed.
            final String b = FirebaseRemoteConfig.getInstance().getString("bp_remote_ad_config_v1");
            if (b.length() > 0) {
                LogUtils.d("Remote Ad Config:" + AdUtils.decodeBase64(b));
                parseConfig(b);
            }
            else {
                LogUtils.d("Local Ad Config:" + AdUtils.decodeBase64(""));
                parseConfig("");
            }
        }
        // Runs after parsing on every path, including when nothing was parsed.
        checkRefresh();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime. The RuntimeException return
        // type lets callers write throw sneakyThrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
