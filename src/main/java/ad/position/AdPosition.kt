/*
 * Each enum constant is one ad slot that keeps its own cached ad, load job and flags, and because
 * enum entries are process-wide singletons this state is shared by every caller. loadAd starts at
 * most one async load per slot on appScope through runLoadAdJob, unless the slot has no entry in
 * AdConfigManager.posInfoList, is capped, or still holds a fresh cache. showAd renders a native ad
 * view into a ViewGroup for slots whose name ends in N, and showInterstitial shows a full-screen
 * ad over an activity for names ending in I. Both take the ad through takeCache, which depends on
 * isCacheValid, and native shows raise the AdPrefs display count that feeds isLimited.
 */
package ad.position

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.callback.AdEventListener
import app.ad.callback.InterstitialAdSlot
import app.ad.callback.NativeAdSlot
import ads.AdInfo
import ads.AdShowHandler
import ads.AdLoadInfo
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import databinding.NativeAdLargeBinding
import databinding.NativeAdSmallBinding
import ad.position.AdUtils.extractAdUnitId
import ad.position.AdUtils.logEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import scope.appScope

/**
 * cacheOnLoad and reloadAfterShow are mutable vars on a shared constant, so changing one affects
 * that slot for the whole process; reloadAfterShow makes showAd call loadAd again after a
 * successful native show.
 */
enum class AdPosition(@JvmField var cacheOnLoad: Boolean, @JvmField var reloadAfterShow: Boolean) {

    // 加载页面广告
    LoadingI(false, reloadAfterShow = false),

    // 点击跳转广告
    ClickI(false, false),

    // 保存加载广告
    SaveI(false, false),

    // 普通页面插页广告
    PageI(false, true),

    /**
     * Its typeCode is "I", so only showInterstitial will display it.
     */
    VI(false, false),

    // 返回跳转广告
    BackI(false, false),

    /**
     * Names ending in N give typeCode "N", the only slots showAd renders.
     */
    TrackN(true, true),
    DetailN(true, true),

    InfoN(true, true);

    /**
     * Holds the latest load; loadAd reuses it while active and also returns it when the cache is
     * valid, so callers may receive an already completed Deferred or null.
     */
    var loadJob: Deferred<*>? = null

    /**
     * 加载的缓存是否有效
     */
    val isCacheValid: Boolean
        get() {
            if (cachedAd != null) {
                val diff = System.currentTimeMillis() - cachedAd!!.timestamp
                // The limit is in seconds; with no limitConfig it is 0, so a cached ad of
                // non-negative age is never valid and is dropped on first read.
                val limit = AdConfigManager.limitConfig?.limit ?: 0
                // Multiplying by 1000L keeps the product a Long, e.g. a limit of 3600 gives
                // 3,600,000 ms, so an ad 1,200,000 ms old is still valid.
                if (diff < limit * 1000L) {
                    return true
                }
                // Reading this property has a side effect: an expired ad is discarded here, so
                // even a plain check empties the slot.
                cachedAd = null
            }
            return false
        }
    /**
     * Single-slot cache, read and cleared by isCacheValid and takeCache.
     */
    var cachedAd: AdUnitInfo? = null
    /**
     * Last character of the constant name, e.g. "PageI" gives "I" and "InfoN" gives "N"; showAd
     * and showInterstitial branch on it.
     */
    val typeCode: String
        get() = name.last().toString()
    /**
     * With no limit config nothing is limited. Otherwise the position is limited once either
     * counter reaches its cap, e.g. a display cap of 10 blocks further shows after the 10th. When
     * AppUtils.isAppDebug() is true this is always false.
     */
    val isLimited: Boolean
        get() = !AppUtils.isAppDebug() && AdConfigManager.limitConfig != null && (AdPrefs.displayCount >= AdConfigManager.limitConfig!!.display || AdPrefs.clickCount >= AdConfigManager.limitConfig!!.click)

    /**
     * Computed once on first access and then fixed, so later changes to posInfoList do not reach
     * it; falls back to 2 when the list is null or has no entry with this tag.
     */
    val layoutId: Int by lazy {
        val tag = this@AdPosition.name
        AdConfigManager.posInfoList?.firstOrNull { it.tag == tag }?.layout ?: 2
    }

    /**
     * 检查是否允许在当前状态显示广告
     */
    fun canShowIn(state: Lifecycle.State): Boolean {
        // Relies on Lifecycle.State ordering, so only STARTED or RESUMED pass.
        return state >= Lifecycle.State.STARTED && !isLimited
    }

    /**
     * Returns null when the slot has no config entry or is limited, returns the existing loadJob
     * when the cache is valid or a load is running, and otherwise starts a new load.
     */
    fun loadAd(): Deferred<*>? {
        LogUtils.d("start loadAd pos:$name")
        val posIndex = this
        // The config lookup comes first, so an unconfigured slot never reaches the limit or cache
        // checks.
        val posInfo = AdConfigManager.posInfoList?.find { it.tag == name } ?: return null

        if (isLimited) {
            LogUtils.d("pos:$name|isLimited:$isLimited")
            return null
        }

        if (isCacheValid) {
            LogUtils.d("pos:$name|hasCache:$isCacheValid")
            return posIndex.loadJob
        }

        if (posIndex.loadJob?.isActive == true) {
            LogUtils.d("pos:$name|loadJob isActive:${posIndex.loadJob?.isActive}")
            return posIndex.loadJob
        }

        // The Deferred is stored before returning, so a second call during the load sees isActive
        // and gets the same job instead of starting another.
        posIndex.loadJob = appScope().async { runLoadAdJob(posInfo, this@AdPosition) }
        return posIndex.loadJob
    }

    /**
     * Does nothing unless typeCode is "N" and the cached ad's platform is "A" or "G"; with no
     * cache the platform is null, neither branch runs and group is left untouched.
     */
    fun showAd(
        state: Lifecycle.State,
        group: ViewGroup,
        layoutResId: Int = layoutId
    ) {
        val platform = cachedAd?.platform
        if (typeCode == "N") {
            if (platform == "A") {
                // A capped slot hides its container, while the lifecycle check below returns
                // without changing visibility.
                if (isLimited) {
                    group.visibility = View.GONE
                    return
                }
                if (!canShowIn(state)) return

                // takeCache clears cachedAd before the view is built, so the ad is consumed here;
                // a null result returns with the group unchanged.
                val ad = takeCache() as InterstitialAdSlot? ?: return // 从缓存中获取广告

                if (group.visibility != View.VISIBLE) {
                    // 确保group可见
                    group.visibility = View.VISIBLE
                }
                // Clearing first keeps a single ad view in group, since inflate attaches the new
                // layout with attachToParent set to true.
                group.removeAllViews() // 清除之前的广告视图

                // layoutResId 2 selects the large binding with a media view; any other value uses
                // the small binding, which has no media view.
                val adView = when (layoutResId) {
                    2 -> {
                        val binding = (group.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                            .let { NativeAdLargeBinding.inflate(it, group, true) }
                        binding.nativeAdView.apply {
                            mediaView = binding.mediaView
                            iconView = binding.iconView
                            headlineView = binding.headlineView
                            bodyView = binding.bodyView
                            callToActionView = binding.callToActionView
                            // 设置媒体内容
                            binding.mediaView.setMediaContent(ad.ad.mediaContent)
                            binding.iconView.setImageDrawable(ad.ad.icon?.drawable)
                            binding.headlineView.text = ad.ad.headline
                            binding.bodyView.text = ad.ad.body
                            binding.callToActionView.text = ad.ad.callToAction
                        }
                    }

                    else -> {
                        val binding = (group.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                            .let { NativeAdSmallBinding.inflate(it, group, true) }
                        binding.nativeAdView.apply {
                            iconView = binding.iconView
                            headlineView = binding.headlineView
                            bodyView = binding.bodyView
                            callToActionView = binding.callToActionView
                            // 设置基本内容
                            binding.iconView.setImageDrawable(ad.ad.icon?.drawable)
                            binding.headlineView.text = ad.ad.headline
                            binding.bodyView.text = ad.ad.body
                            binding.callToActionView.text = ad.ad.callToAction
                        }
                    }
                }

                adView.apply {
                    // The ad is bound only after its asset views have been registered on the
                    // native ad view.
                    adView.setNativeAd(ad.ad) // 关联广告对象
                }
                SystemClock.elapsedRealtime()
                // 记录完整展示统计
                AdPrefs.instance.setDisplayCount(AdPrefs.displayCount + 1)
                LogUtils.d("show succeed --- id: ${ad.unitId} priority: ${ad.adType}")
                // This branch appends the extracted unit id to the event name, e.g. show_TrackN_
                // followed by the id, while the other branch logs only show_ and the name.
                val point = "show_${name}_${extractAdUnitId(ad.unitId)}"
                logEvent(point)

                // Refills the slot that takeCache just emptied; loadAd still applies its own
                // config, limit and cache checks.
                if (reloadAfterShow) {
                    loadAd()
                }

            } else if (platform == "G") {
                if (isLimited) {
                    group.visibility = View.GONE
                    return
                }
                if (!canShowIn(state)) return

                val ad = takeCache() as AdLoadInfo? ?: return   // 从缓存中获取广告

                if (group.visibility != View.VISIBLE) {
                    // 确保group可见
                    group.visibility = View.VISIBLE
                }
                // Only this branch clears the group's background before adding the ad view.
                group.background = null
                group.removeAllViews() // 清除之前的广告视图

                val adView = when (layoutResId) {
                    2 -> {
                        val binding = (group.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                            .let { NativeAdLargeBinding.inflate(it, group, true) }
                        binding.nativeAdView.apply {
                            mediaView = binding.mediaView
                            iconView = binding.iconView
                            headlineView = binding.headlineView
                            bodyView = binding.bodyView
                            callToActionView = binding.callToActionView
                            // 设置媒体内容
                            binding.mediaView.setMediaContent(ad.loadedAd.mediaContent)
                            binding.iconView.setImageDrawable(ad.loadedAd.icon?.drawable)
                            binding.headlineView.text = ad.loadedAd.headline
                            binding.bodyView.text = ad.loadedAd.body
                            binding.callToActionView.text = ad.loadedAd.callToAction
                        }
                    }

                    else -> {
                        val binding = (group.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                            .let { NativeAdSmallBinding.inflate(it, group, true) }
                        binding.nativeAdView.apply {
                            iconView = binding.iconView
                            headlineView = binding.headlineView
                            bodyView = binding.bodyView
                            callToActionView = binding.callToActionView
                            // 设置基本内容
                            binding.iconView.setImageDrawable(ad.loadedAd.icon?.drawable)
                            binding.headlineView.text = ad.loadedAd.headline
                            binding.bodyView.text = ad.loadedAd.body
                            binding.callToActionView.text = ad.loadedAd.callToAction
                        }
                    }
                }

                adView.apply {
                    adView.setNativeAd(ad.loadedAd) // 关联广告对象
                }
                SystemClock.elapsedRealtime()
                // 记录完整展示统计
                AdPrefs.instance.setDisplayCount(AdPrefs.displayCount + 1)
                LogUtils.d("show succeed --- id: ${ad.unitId} priority: ${ad.adType}")
                val point = "show_${name}"
                logEvent(point)

                if (reloadAfterShow) {
                    loadAd()
                }
            }
        }
    }

    /**
     * Each guarded exit invokes callback so a caller waiting on it can continue when nothing is
     * shown; on a show the callback goes to the full-screen listener instead, and a platform other
     * than "A" or "G" falls through the when without invoking it.
     */
    fun showInterstitial(activity: FragmentActivity, callback: (() -> Unit)? = null) {
        if (typeCode != "I") {
            callback?.invoke()
            return
        }
        // Checked before isLimited, so an empty slot skips the limit and lifecycle checks.
        if (cachedAd == null) {
            callback?.invoke()
            return
        }
        when (cachedAd?.platform) {
            "A" -> {
                if (isLimited) {
                    callback?.invoke()
                    return
                }
                if (!canShowIn(activity.lifecycle.currentState)) {
                    callback?.invoke()
                    return
                }
                val ad = takeCache() as NativeAdSlot?
                if (ad == null) {
                    callback?.invoke()
                    return
                }
                // The listener is attached before show, so full-screen events and the callback are
                // routed through it.
                ad.ad.setFullScreenContentCallback(AdEventListener(this@AdPosition, ad, callback))
                ad.ad.show(activity)
            }

            "G" -> {
                if (isLimited) {
                    callback?.invoke()
                    return
                }
                if (!canShowIn(activity.lifecycle.currentState)) {
                    callback?.invoke()
                    return
                }
                val ad = takeCache() as AdInfo?
                if (ad == null) {
                    callback?.invoke()
                    return
                }
                ad.loadedAd.setFullScreenContentCallback(AdShowHandler(this@AdPosition, ad, callback))
                ad.loadedAd.show(activity)
            }
        }
    }

    /**
     * 获取缓存并清空（单次使用）
     */
    fun takeCache(): AdUnitInfo? = if (isCacheValid) {
        // also returns the ad held before the clear, so each cached ad is handed out at most once;
        // isCacheValid runs first and may already have dropped an expired one.
        cachedAd.also { cachedAd = null }
    } else null

    companion object
}
