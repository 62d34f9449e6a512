package ad.position;

import app.AppContext;

import com.google.firebase.analytics.FirebaseAnalytics;

import text.CharsetConstants;
import text.StringHelper;

import tracking.AnalyticsFactory;

import util.Base64Util;

public final class AdUtils
{
    public static final FirebaseAnalytics analytics;
    
    public static final String decodeBase64(final String str) {
        try {
            final byte[] bytes = Base64Util.base64Decode(str);
            return new String(bytes, CharsetConstants.DEFAULT);
        }
        catch (Exception ex) {
            ((Throwable)ex).printStackTrace();
            return null;
        }
    }
    
    public static final void logEvent(final String s) {
        AdUtils.analytics.a(s, null);
        com.blankj.utilcode.util.d_2.a("" + s);
    }
    
    public static final String extractAdUnitId(final String s) {
        try {
            String s2 = s;
            if (StringHelper.startsWith(s, "ca-app", false, 2)) {
                s2 = s.substring(StringHelper.indexOf(s, "/", 0, false, 6) + 1);
            }
            return s2;
        }
        catch (Exception ex) {
            ((Throwable)ex).printStackTrace();
            return s;
        }
    }
    
    static {
        analytics = AnalyticsFactory.create(AppContext.context);
    }
}
