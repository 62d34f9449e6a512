/*
 * Tries each id of a position until one loads with status 200, then caches that ad on the
 * AdPosition. Every attempt and its outcome is logged and reported as an event.
 */
package ad.position

import ad.position.AdUtils.extractAdUnitId
import ad.position.AdUtils.logEvent
import com.android.lib.ad.conf.PosInfo
import com.blankj.utilcode.util.LogUtils
import kotlin.math.abs

suspend fun runLoadAdJob(posInfo: PosInfo, slot: AdPosition) {
    // Ids are tried in list order; priority is only logged, not used to sort.
    posInfo.ids.forEach {
        LogUtils.d("pos:${slot.name}|start load id:${it.id}|priority:${it.priority}|platform:${it.platform}")
        logEvent("request_${slot.name}_${extractAdUnitId(it.id)}")
        // Platforms "A" and "G" pick a loader; any other platform gives null.
        val loadResult = when (it.platform) {
            "A" -> {
                AdFetcher.loadPlatformA(slot, it)
            }

            "G" -> {
                AdFetcher.loadPlatformG(slot, it)
            }

            else -> {
                null
            }
        }
        if (loadResult == null) {
            LogUtils.d("pos:${slot.name}|load failed error ad type")
            return@forEach
        }
        // 200 is the only success: the ad gets a load timestamp and is cached, and return ends the
        // whole job so later ids are skipped.
        if (loadResult.statusCode == 200) {
            logEvent("request_${slot.name}_${extractAdUnitId(it.id)}_ok")
            loadResult.baseAd.timestamp = System.currentTimeMillis()
            slot.cachedAd = loadResult.baseAd
            LogUtils.d("pos:${slot.name}|load succeed id:${it.id}|priority:${it.priority}|platform:${it.platform}")
            return
        } else {
            // abs drops the sign, so a status of -3 yields the event suffix _3.
            logEvent("request_${slot.name}_${extractAdUnitId(it.id)}_${abs(loadResult.statusCode)}")
            LogUtils.d("pos:${slot.name}|load failed error code:${loadResult.statusCode}")
        }
    }
}
