package com.caltano.platform.xandr

import ads.carousel.AdLoadFailureHandler
import app.glue.BannerViewsCollector
import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.xandr.model.BannerAd
import java.util.TreeMap
import kotlin.jvm.internal.Ref

internal class XandrMultipleAdRequest : XandrRequestTimer() {

  @Volatile
  private var completed = false

  @Volatile
  private var lazyLoadStarted = false

  @Volatile
  var lazyAdsLoaded = false

  private fun safeCompleteAdLoading(
    views: Map<String, BannerAdView>,
    listViewConfig: BannerViewsCollector
  ) {
    // The completed flag, checked under the lock, makes cleanup and listViewConfig run at most
    // once per request.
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
      onFailure: AdLoadFailureHandler,
      completedCount: Ref.IntRef,
      totalCount: Int,
      loadedBanners: LinkedHashMap<Int, BannerAdView>,
      firstLoadedAdId: Ref.ObjectRef<String>,
      bannerAds: ArrayList<BannerAd>,
      listViewConfig: BannerViewsCollector,
      bannerAdId: String,
      errorMessage: String
    ) {
      synchronized(request) {
        // return@synchronized only leaves the lock block, so handleReceivedAds and onFailure still
        // run after completion.
        if (request.completed) return@synchronized
        // A failure counts toward completedCount, so one failed banner cannot stall the request.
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
      onFailure(bannerAdId, errorMessage)
    }

    fun onRequestTimeout(
      onTimeout: () -> Unit,
      request: XandrMultipleAdRequest,
      completedCount: Ref.IntRef,
      totalCount: Int,
      loadedBanners: LinkedHashMap<Int, BannerAdView>,
      firstLoadedAdId: Ref.ObjectRef<String>,
      bannerAds: ArrayList<BannerAd>,
      listViewConfig: BannerViewsCollector
    ) {
      // This completes only if every banner has already reported; onTimeout is called either way.
      handleReceivedAds(
        request,
        completedCount,
        totalCount,
        loadedBanners,
        firstLoadedAdId,
        bannerAds,
        listViewConfig
      )
      onTimeout()
    }

    fun onPrimaryAdLoaded(
      request: XandrMultipleAdRequest,
      firstLoadedAdId: Ref.ObjectRef<String>,
      loadedBanners: LinkedHashMap<Int, BannerAdView>,
      listViewConfig: BannerViewsCollector,
      bannerAds: ArrayList<BannerAd>,
      adIdsMap: LinkedHashMap<String, Int>,
      bannerAdId: String
    ) {
      synchronized(request) {
        // Only the lazy load of the first loaded banner, the one with the lowest index, completes
        // the request; other banners are ignored.
        if (!request.lazyLoadStarted || bannerAdId != firstLoadedAdId.element) return

        // TreeMap sorts by banner index, so results keep banner order, e.g. indices {2, 0} give
        // views 0 then 2.
        val adViews: MutableCollection<BannerAdView> = TreeMap(loadedBanners).values

        val adViewsMap = mutableMapOf<String, BannerAdView>()
        // Maps each view back to its index, then to the banner whose adIdsMap index matches;
        // unmatched views land under "" and are filtered out below.
        adViews.forEach { view ->
          adViewsMap[bannerAds.firstOrNull { banner -> adIdsMap[banner.adId] == loadedBanners.entries.firstOrNull { it.value == view }?.key }?.adId
            ?: ""] = view
        }

        request.safeCompleteAdLoading(
          adViewsMap.filter { it.key.isNotEmpty() },
          listViewConfig
        )
      }
    }

    fun onBannerAdLoaded(
      request: XandrMultipleAdRequest,
      completedCount: Ref.IntRef,
      adIdsMap: LinkedHashMap<String, Int>,
      loadedBanners: LinkedHashMap<Int, BannerAdView>,
      totalCount: Int,
      firstLoadedAdId: Ref.ObjectRef<String>,
      bannerAds: ArrayList<BannerAd>,
      listViewConfig: BannerViewsCollector,
      bannerAdId: String,
      adView: BannerAdView?
    ) {
      synchronized(request) {
        if (request.completed) return@synchronized
        // A null adView still counts as completed but is not stored.
        completedCount.element++
        adView ?: return@synchronized
        // adIdsMap values are indices into bannerAds; unknown ids are counted but not stored.
        adIdsMap[bannerAdId]?.let { loadedBanners[it] = adView }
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
    }

    private fun handleReceivedAds(
      request: XandrMultipleAdRequest,
      completedCount: Ref.IntRef,
      totalCount: Int,
      loadedBanners: LinkedHashMap<Int, BannerAdView>,
      firstLoadedAdId: Ref.ObjectRef<String>,
      bannerAds: ArrayList<BannerAd>,
      listViewConfig: BannerViewsCollector
    ) {
      synchronized(request) {
        // lazyAdsLoaded flips only once, so lazy loading starts at most once, after all banners
        // have reported.
        if (!request.lazyAdsLoaded && completedCount.element == totalCount) {
          request.lazyAdsLoaded = true

          val sortedLoadedBanners = TreeMap(loadedBanners)
          if (sortedLoadedBanners.isNotEmpty()) {
            // Keys are bannerAds indices; the smallest loaded index decides which banner's lazy
            // load finishes the request.
            firstLoadedAdId.element = bannerAds[sortedLoadedBanners.keys.first()].adId
            request.lazyLoadStarted = true
            sortedLoadedBanners.values.forEach { it.loadLazyAd() }
          } else {
            // If no banner loaded, the request completes at once with an empty map.
            request.safeCompleteAdLoading(emptyMap(), listViewConfig)
          }
        }
      }
    }
  }


}
