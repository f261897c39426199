/*
 * Tracks one multi-banner request as state shared by the SDK callbacks of all its banners, guarded
 * by the request's own monitor. Each first-phase result counts once. When the count reaches the
 * total, handleReceivedAds either completes with no views or starts lazy loads on every loaded
 * view and records the lowest-index banner's ad id. The lazy answer for that banner then completes
 * the request with all loaded views keyed by ad id. This code only ever sets completed,
 * lazyLoadStarted and lazyAdsLoaded to true.
 */
package com.caltano.platform.xandr

import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.xandr.model.BannerAd
import java.util.TreeMap
import kotlin.jvm.internal.Ref

internal class XandrMultipleAdRequest : XandrRequestTimer() {

  @Volatile
  internal var completed = false

  @Volatile
  private var lazyLoadStarted = false

  /**
   * Read without the lock by the banner's onAdLoaded callback, to tell a lazy-load answer from a
   * first-phase result.
   */
  @Volatile
  var lazyAdsLoaded = false

  private fun safeCompleteAdLoading(
    views: Map<String, BannerAdView>,
    listViewConfig: (Map<String, BannerAdView>) -> Unit
  ) {
    // The check and the set happen under one lock, so listViewConfig runs at most once. The
    // monitor is reentrant, so callers that already hold it do not block here.
    synchronized(this@XandrMultipleAdRequest) {
      if (completed) return
      completed = true
      cleanup()
      listViewConfig(views)
    }
  }

  companion object {
    fun onBannerAdFailed(
      request: XandrMultipleAdRequest,
      onFailure: (String, String) -> Unit,
      completedCount: Ref.IntRef,
      totalCount: Int,
      loadedBanners: MutableMap<Int, BannerAdView>,
      firstLoadedAdId: Ref.ObjectRef<String?>,
      bannerAds: List<BannerAd>,
      listViewConfig: (Map<String, BannerAdView>) -> Unit,
      bannerAdId: String,
      errorMessage: String
    ) {
      synchronized(request) {
        // Once the request is completed, a late failure is not counted. handleReceivedAds then
        // does nothing, but onFailure below is still reported.
        if (request.completed) return@synchronized
        completedCount.element++
      }
      handleReceivedAds(
        request,
        completedCount,
        totalCount,
        loadedBanners,
        firstLoadedAdId,
        bannerAds,
        listViewConfig
      )
      // This fires after the counting step, even when the request has already completed.
      onFailure(bannerAdId, errorMessage)
    }

    fun onRequestTimeout(
      loadAction: () -> Any,
      placementIdToPlacementWithTimeOut: XandrMultipleAdRequest,
      timedOut: Ref.IntRef,
      index: Int,
      views: MutableMap<Int, BannerAdView>,
      error: Ref.ObjectRef<String?>,
      pending: List<BannerAd>,
      collector: (Map<String, BannerAdView>) -> Unit
    ) {
      // This completes only if every banner has already reported; loadAction is called either way.
      handleReceivedAds(
        placementIdToPlacementWithTimeOut,
        timedOut,
        index,
        views,
        error,
        pending,
        collector
      )
      loadAction()
    }

    fun onPrimaryAdLoaded(
      r: XandrMultipleAdRequest,
      error: Ref.ObjectRef<String?>,
      views: MutableMap<Int, BannerAdView>,
      collector: (Map<String, BannerAdView>) -> Unit,
      pending: List<BannerAd>,
      failed: MutableMap<String, Int>,
      placementId: String
    ) {
      synchronized(r) {
        // Only the lazy answer for the banner recorded as first loaded completes the request. With
        // loaded indices {1, 3}, the answer for index 3 returns here.
        if (!r.lazyLoadStarted || placementId != error.element) return

        val adViews: MutableCollection<BannerAdView> = TreeMap(views).values

        // With views {0: A, 2: B} and failed {"a": 0, "b": 1, "c": 2}, the result is {"a": A, "c":
        // B}, filled in index order, which mutableMapOf's insertion order keeps.
        val adViewsMap = mutableMapOf<String, BannerAdView>()
        // Maps each view back to its index, then to the banner whose index in failed matches;
        // unmatched views land under "" and are filtered out below.
        adViews.forEach { view ->
          adViewsMap[pending.firstOrNull { banner -> failed[banner.adId] == views.entries.firstOrNull { it.value == view }?.key }?.adId
            ?: ""] = view
        }

        // This runs while r is already locked. The reentrant lock lets safeCompleteAdLoading take
        // it again.
        r.safeCompleteAdLoading(
          adViewsMap.filter { it.key.isNotEmpty() },
          collector
        )
      }
    }

    fun onBannerAdLoaded(
      r: XandrMultipleAdRequest,
      counter: Ref.IntRef,
      resultViews: MutableMap<String, Int>,
      views: MutableMap<Int, BannerAdView>,
      count: Int,
      error: Ref.ObjectRef<String?>,
      pending: List<BannerAd>,
      collector: (Map<String, BannerAdView>) -> Unit,
      placementId: String,
      view: BannerAdView?
    ) {
      synchronized(r) {
        // After completion, results are ignored. handleReceivedAds then finds lazyAdsLoaded
        // already set and does nothing.
        if (r.completed) return@synchronized
        // A null view still counts as completed but is not stored.
        counter.element++
        view ?: return@synchronized
        // resultViews values are indices into pending; unknown ids are counted but not stored.
        resultViews[placementId]?.let { views[it] = view }
      }
      // Runs outside the lock. handleReceivedAds re-reads the counter under its own lock.
      handleReceivedAds(
        r,
        counter,
        count,
        views,
        error,
        pending,
        collector
      )
    }

    private fun handleReceivedAds(
      request: XandrMultipleAdRequest,
      completedCount: Ref.IntRef,
      totalCount: Int,
      loadedBanners: MutableMap<Int, BannerAdView>,
      firstLoadedAdId: Ref.ObjectRef<String?>,
      bannerAds: List<BannerAd>,
      listViewConfig: (Map<String, BannerAdView>) -> Unit
    ) {
      synchronized(request) {
        // The lazyAdsLoaded guard lets this block run once, even if several callers see the count
        // equal to the total.
        if (!request.lazyAdsLoaded && completedCount.element == totalCount) {
          request.lazyAdsLoaded = true

          val sortedLoadedBanners = TreeMap(loadedBanners)
          if (sortedLoadedBanners.isNotEmpty()) {
            // Example: three banners where index 1 returned null give {0, 2}, so the first ad id
            // is bannerAds[0].adId.
            firstLoadedAdId.element = bannerAds[sortedLoadedBanners.keys.first()].adId
            request.lazyLoadStarted = true
            // lazyAdsLoaded is already true, so the SDK's answers to these lazy loads go to
            // onPrimaryAdLoaded instead of being counted again.
            sortedLoadedBanners.values.forEach { it.loadLazyAd() }
          } else {
            // When no banner loaded, the request completes at once with an empty map.
            request.safeCompleteAdLoading(emptyMap(), listViewConfig)
          }
        }
      }
    }
  }


}
