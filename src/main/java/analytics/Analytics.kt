/*
 * Sends every app event to Firebase Analytics through the one FirebaseAnalytics client taken from
 * AdUtils. Both logEvent overloads and logEventWithParams end in the same tracker.logEvent call.
 * @JvmStatic lets Java callers use them without going through instance.
 */
package analytics

import android.os.Bundle
import ad.position.AdUtils
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's one analytics facade. Every event, with or without parameters, goes to Firebase
 * Analytics.
 */
object Analytics {

    /**
     * The facade itself, for Java callers that write Analytics.instance.
     */
    @JvmField
    val instance: Analytics = this

    /**
     * The app's one Firebase Analytics client, the one AdUtils already holds.
     */
    @JvmField
    val tracker: FirebaseAnalytics = AdUtils.analytics

    @JvmStatic
    fun logEvent(name: String, params: Bundle?) {
        tracker.logEvent(name, params)
    }

    @JvmStatic
    fun logEvent(name: String) {
        // Passes null, so the event reaches tracker with no parameter Bundle.
        logEvent(name, null)
    }

    /**
     * The parameters are filled into a new Bundle by the given block before the event is logged.
     */
    @JvmStatic
    fun logEventWithParams(name: String, fill: (Bundle) -> Unit) {
        val params = Bundle()
        // fill runs to completion before logging, so tracker only ever sees the finished Bundle.
        fill(params)
        logEvent(name, params)
    }
}
