/*
 * Helpers that decode Base64 into UTF-8 text, send named events to Firebase Analytics and the
 * debug log, and strip the "ca-app…/" prefix from ad unit ids.
 */
package ad.position;

import com.jalderen.tra.dorrero.App;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.nio.charset.StandardCharsets;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;


public final class AdUtils
{
    public static final FirebaseAnalytics analytics;
    
    public static final String decodeBase64(final String str) {
        try {
            final byte[] bytes = EncodeUtils.base64Decode(str);
            return new String(bytes, StandardCharsets.UTF_8);
        }
        catch (Exception ex) {
            ((Throwable)ex).printStackTrace();
            // Returns null on a decode failure, so callers that concatenate the result log "null".
            return null;
        }
    }
    
    public static final void logEvent(final String s) {
        AdUtils.analytics.logEvent(s, null);
        LogUtils.d("" + s);
    }
    
    public static final String extractAdUnitId(final String s) {
        try {
            String s2 = s;
            if (s.startsWith("ca-app")) {
                // "ca-app-x/123" becomes "123". Without a slash, indexOf returns -1, so
                // substring(0) keeps the whole string.
                s2 = s.substring(s.indexOf("/") + 1);
            }
            return s2;
        }
        catch (Exception ex) {
            ((Throwable)ex).printStackTrace();
            return s;
        }
    }
    
    static {
        // Created on first use of the class, so App's instance must already be available.
        analytics = FirebaseAnalytics.getInstance(App.Companion.getInstance());
    }
}
