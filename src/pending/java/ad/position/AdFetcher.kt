package ad.position

import adinterstitial.InterstitialAdLoader
import admanager.BackgroundLoadTask
import admanager.ManagerLoadRequest
import adsdk.AdRequestLoader
import adsdk.LoadRequest
import android.os.RemoteException
import app.ad.callback.AdSlotLoadCallback
import app.ad.callback.InterstitialAdSlot
import app.ad.callback.InterstitialLoadListener
import app.ad.callback.AdInteractionListener
import app.ad.callback.NativeAdSlot
import app.ads.AdClientRegistry
import app.ads.AdFlagStore
import app.ads.AdListenerAdapter
import app.ads.AdLoaderBuilderDelegate
import app.ads.LoaderBuilderCreator
import app.ads.RequestConverter
import app.ads.RequestData
import app.ads.RequestDataBuilder
import app.ads.StubAdManager
import app.ads.StubAdManagerWrapper
import app.providers.AdExecutors
import app.providers.AdFeatureSwitches
import app.providers.AdFlags
import app.providers.AdLogger
import app.providers.AdManagerInterstitialLoader
import app.providers.AdapterCreator
import app.providers.NativeAdListenerWrapper
import com.android.lib.ad.conf.IdInfo
import com.blankj.utilcode.util.Utils
import com.google.android.gms.common.internal.Preconditions
import ads.AdInfo
import ads.AdLoadCallback
import ads.AdLoadInfo
import ads.AdLoadListener
import ads.AdEventListener
import kotlinx.coroutines.suspendCancellableCoroutine

object AdFetcher {

    class LoadResult(var baseAd: AdUnitInfo, var statusCode: Int)

    /**
     * Suspends until the slot's load callback resumes with a status code; the caller treats 200 as
     * success. Returns null for a type code other than "I" or "N".
     */
    suspend fun loadPlatformA(
        adPosition: AdPosition,
        info: IdInfo
    ): LoadResult? {
        when (adPosition.typeCode()) {
            "I" -> {
                // The position is set as the slot's listener before loading, so the slot's events
                // reach it.
                val slot = NativeAdSlot(info).also {
                    it.listener = adPosition
                }
                // The block runs on the calling thread and only starts the load; the coroutine
                // stays suspended until the callback holding cont resumes it.
                val statusCode = suspendCancellableCoroutine<Int> { cont ->
                    val context = Utils.getApp()
                    val unitId = slot.unitId
                    val adRequest = LoadRequest(LoadRequest.Builder())
                    InterstitialAdLoader.load(context, unitId, adRequest, AdSlotLoadCallback(slot, cont))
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
                    val builder2 = AdClientRegistry.instance.clientFactory
                    val adapterCreator = AdapterCreator()
                    val newAdLoaderBuilder = LoaderBuilderCreator(builder2, context, unitId, adapterCreator)
                    val loaderDelegate =
                        newAdLoaderBuilder.create(context, false) as AdLoaderBuilderDelegate
                    // A failed listener registration is only logged; the load below still runs.
                    try {
                        loaderDelegate.setOnNativeAdListener(NativeAdListenerWrapper(InterstitialLoadListener(slot, cont)))
                    } catch (e: RemoteException) {
                        AdLogger.warn("Failed to add google native ad listener", e)
                    }
                    try {
                        loaderDelegate.setFullScreenCallback(AdListenerAdapter(
                            AdInteractionListener(cont, slot)
                        ))
                    } catch (e: RemoteException) {
                        AdLogger.warn("Failed to set AdListener.", e)
                    }
                    // If the manager cannot be obtained, a stub-backed loader is built instead, so
                    // load is still called and no RemoteException leaves this block.
                    val adLoader = try {
                        AdRequestLoader(context, loaderDelegate.getAdManager(), RequestConverter.instance)
                    } catch (e: RemoteException) {
                        AdLogger.error("Failed to build AdLoader.", e)
                        AdRequestLoader(context, StubAdManagerWrapper(StubAdManager()), RequestConverter.instance)
                    }
                    val builder1 = RequestDataBuilder().apply {
                        testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
                    }
                    adLoader.load(RequestData(builder1))
                }
                return LoadResult(slot, statusCode)
            }

            else -> {
                // An unknown type code means nothing is loaded, and the caller moves to the next
                // id.
                return null
            }
        }
    }

    /**
     * Same contract as loadPlatformA: a slot paired with the status code its callback resumes
     * with, or null for an unknown type code.
     */
    suspend fun loadPlatformG(
        adPosition: AdPosition,
        info: IdInfo
    ): LoadResult? {
        when (adPosition.typeCode()) {
            "I" -> {
                val slot = AdInfo(info).also {
                    it.listener = adPosition
                }
                val statusCode = suspendCancellableCoroutine<Int> { cont ->
                    val context = Utils.getApp()
                    val unitId = slot.unitId
                    val adRequest = ManagerLoadRequest.Builder()
                    val adLoader = ManagerLoadRequest(adRequest)
                    val loadCallback = AdLoadCallback(slot, cont)
                    // A failed check throws inside the suspend block, and the exception reaches
                    // the caller instead of a status code.
                    Preconditions.checkNotNull(context, "Context cannot be null.")
                    Preconditions.checkNotNull(unitId, "AdUnitId cannot be null.")
                    Preconditions.checkMainThread("#008 Must be called on the main UI thread.")
                    // Flags are initialized here, before the flag store is read below.
                    AdFlags.initialize(context)
                    // Load on the background executor only when both switches are on
                    val flag =
                        (AdFeatureSwitches.backgroundLoad.value() as Boolean) &&
                            (AdFlagStore.instance.flags.get(AdFlags.backgroundLoadFlag) as Boolean)
                    if (flag) {
                        // The task gets the same callback, so either branch resumes the coroutine
                        // through loadCallback.
                        AdExecutors.background.execute(BackgroundLoadTask(context, unitId, adLoader, loadCallback))
                    } else {
                        AdManagerInterstitialLoader(context, unitId).load(adLoader.data, loadCallback)
                    }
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
                    val builder2 = AdClientRegistry.instance.clientFactory
                    val adapterCreator = AdapterCreator()
                    val loader = LoaderBuilderCreator(builder2, context, unitId, adapterCreator)
                    // Same chain as the "N" branch of loadPlatformA, with this platform's slot and
                    // listener types.
                    val loaderDelegate =
                        loader.create(context, false) as AdLoaderBuilderDelegate
                    try {
                        loaderDelegate.setOnNativeAdListener(NativeAdListenerWrapper(AdLoadListener(slot, cont)))

                    } catch (e: RemoteException) {
                        AdLogger.warn("Failed to add google native ad listener", e)
                    }
                    try {
                        loaderDelegate.setFullScreenCallback(AdListenerAdapter(
                            AdEventListener(cont, slot)
                        ))

                    } catch (e: RemoteException) {
                        AdLogger.warn("Failed to set AdListener.", e)
                    }
                    val adLoader = try {
                        AdRequestLoader(context, loaderDelegate.getAdManager(), RequestConverter.instance)
                    } catch (e: RemoteException) {
                        AdLogger.error("Failed to build AdLoader.", e)
                        AdRequestLoader(context, StubAdManagerWrapper(StubAdManager()), RequestConverter.instance)
                    }
                    val builder1 = RequestDataBuilder().apply {
                        testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
                    }
                    adLoader.load(RequestData(builder1))
                }
                return LoadResult(slot, statusCode)
            }

            else -> {
                return null
            }
        }
    }

}
