/*
 * Loads one ad for an AdPosition from a single IdInfo, taking a platform path (loadPlatformA or
 * loadPlatformG) and then a format chosen by the position's typeCode. Each path builds a slot
 * object with the position as its listener. It then suspends the coroutine while a Google Mobile
 * Ads loader runs with callbacks that hold a ResultContinuation wrapping the suspended
 * continuation. The Int they resume with becomes the status in the returned LoadResult, paired
 * with the slot.
 */
package ad.position

import android.os.RemoteException
import app.ad.callback.AdSlotLoadCallback
import app.ad.callback.InterstitialAdSlot
import app.ad.callback.InterstitialLoadListener
import app.ad.callback.AdInteractionListener
import app.ad.callback.NativeAdSlot
import app.providers.AdLogger
import com.android.lib.ad.conf.IdInfo
import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.common.internal.Preconditions
import coroutine.ResultContinuation
import ads.AdInfo
import ads.AdLoadCallback
import ads.AdLoadInfo
import ads.AdLoadListener
import ads.AdEventListener
import kotlinx.coroutines.suspendCancellableCoroutine

object AdFetcher {

    /**
     * Pairs the slot that was loaded with the status its callbacks resumed with; both are var, and
     * runLoadAdJob stamps baseAd.timestamp after a 200.
     */
    class LoadResult(var baseAd: AdUnitInfo, var statusCode: Int)

    suspend fun loadPlatformA(
        adPosition: AdPosition,
        info: IdInfo
    ): LoadResult? {
        /**
         * Only the codes "I" and "N" start a request; any other typeCode returns null at once,
         * which runLoadAdJob logs as a wrong ad type before trying the next id.
         */
        when (adPosition.typeCode) {
            "I" -> {
                val slot = NativeAdSlot(info).also {
                    // The position is set as listener before the load starts, so it is already in
                    // place when any callback fires.
                    it.listener = adPosition
                }
                // Suspends until a callback resumes the wrapped continuation; cancelling the
                // caller ends the wait, but nothing in this block stops a load that has already
                // begun.
                val statusCode = suspendCancellableCoroutine<Int> { cont ->
                    val context = Utils.getApp()
                    val unitId = slot.unitId
                    val adRequest = AdRequest.Builder().build()
                    InterstitialAd.load(context, unitId, adRequest, AdSlotLoadCallback(slot, ResultContinuation(cont)))
                }
                return LoadResult(slot, statusCode)
            }

            "N" -> {
                val slot = InterstitialAdSlot(info).also {
                    it.listener = adPosition
                }
                val statusCode = suspendCancellableCoroutine<Int> { cont ->
                    val context = Utils.getApp()
                    val unitId = slot.unitId
                    Preconditions.checkNotNull(context, "context cannot be null")
                    val loaderDelegate =
                        AdLoader.Builder(context, unitId)
                    try {
                        // The native-ad listener and the ad listener below each get their own
                        // ResultContinuation around the same cont.
                        loaderDelegate.forNativeAd(InterstitialLoadListener(slot, ResultContinuation(cont)))
                    } catch (e: RemoteException) {
                        // A RemoteException here is only logged; the builder is still built and
                        // the load still runs, just without this listener.
                        AdLogger.warn("Failed to add google native ad listener", e)
                    }
                    try {
                        loaderDelegate.withAdListener(
                            AdInteractionListener(ResultContinuation(cont), slot)
                        )
                    } catch (e: RemoteException) {
                        AdLogger.warn("Failed to set AdListener.", e)
                    }
                    val adLoader = loaderDelegate.build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
                return LoadResult(slot, statusCode)
            }

            else -> {
                return null
            }
        }
    }

    suspend fun loadPlatformG(
        adPosition: AdPosition,
        info: IdInfo
    ): LoadResult? {
        when (adPosition.typeCode) {
            "I" -> {
                val slot = AdInfo(info).also {
                    it.listener = adPosition
                }
                val statusCode = suspendCancellableCoroutine<Int> { cont ->
                    val context = Utils.getApp()
                    val unitId = slot.unitId
                    // This path uses AdManagerAdRequest, while the other three loads send a plain
                    // AdRequest.
                    val adRequest = AdManagerAdRequest.Builder()
                    val adLoader = adRequest.build()
                    val loadCallback = AdLoadCallback(slot, ResultContinuation(cont))
                    // These checks run before the load. A null context or unit id, or a call off
                    // the main thread, throws out of loadPlatformG instead of reaching
                    // AdManagerInterstitialAd.load.
                    Preconditions.checkNotNull(context, "Context cannot be null.")
                    Preconditions.checkNotNull(unitId, "AdUnitId cannot be null.")
                    Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
                    AdManagerInterstitialAd.load(context, unitId, adLoader, loadCallback)
                }
                return LoadResult(slot, statusCode)
            }

            "N" -> {
                val slot = AdLoadInfo(info).also {
                    it.listener = adPosition
                }
                val statusCode = suspendCancellableCoroutine<Int> { cont ->
                    val context = Utils.getApp()
                    val unitId = slot.unitId
                    Preconditions.checkNotNull(context, "context cannot be null")
                    val loaderDelegate =
                        AdLoader.Builder(context, unitId)
                    try {
                        // Same two-listener setup as the "N" branch of loadPlatformA, here with
                        // AdLoadListener and AdEventListener sharing cont.
                        loaderDelegate.forNativeAd(AdLoadListener(slot, ResultContinuation(cont)))

                    } catch (e: RemoteException) {
                        AdLogger.warn("Failed to add google native ad listener", e)
                    }
                    try {
                        loaderDelegate.withAdListener(
                            AdEventListener(ResultContinuation(cont), slot)
                        )

                    } catch (e: RemoteException) {
                        AdLogger.warn("Failed to set AdListener.", e)
                    }
                    val adLoader = loaderDelegate.build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
                return LoadResult(slot, statusCode)
            }

            else -> {
                return null
            }
        }
    }

    /**
     * The loads under the names that the compiled continuations AdmobLoadContinuation and
     * GamLoadContinuation call them by.
     */
    @JvmStatic
    suspend fun callAdmobLoader(loader: AdFetcher, adPosition: AdPosition, info: IdInfo): LoadResult? =
        loader.loadPlatformA(adPosition, info)

    /**
     * Same forwarding for loadPlatformG. The loader argument can only be AdFetcher itself, since
     * an object has a single instance.
     */
    @JvmStatic
    suspend fun callGamLoader(loader: AdFetcher, adPosition: AdPosition, info: IdInfo): LoadResult? =
        loader.loadPlatformG(adPosition, info)

}
