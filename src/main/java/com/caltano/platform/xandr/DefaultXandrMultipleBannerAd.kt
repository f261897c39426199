package com.caltano.platform.xandr

import android.content.Context
import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.xandr.ext.createView
import com.caltano.platform.xandr.model.BannerAd
import com.caltano.platform.xandr.model.MultipleBannerAd
import kotlin.jvm.internal.Ref

public class DefaultXandrMultipleBannerAd(private val seatId: Int, private val adCount: Int) {

  val bannerAds: MutableMap<String, BannerAdView> = mutableMapOf()

  private val requests: MutableList<XandrMultipleAdRequest> = mutableListOf()

  /**
   * Positions follow the map's insertion order; an out-of-range position returns null.
   */
  fun show(position: Int): Pair<String, BannerAdView>? = bannerAds.toList().getOrNull(position)

  /**
   * Requests every banner at once. When all have reported, the loaded ones are lazily loaded in
   * banner order, and the views reach bannerAds, keyed by ad id, once the first of them is in.
   */
  fun loadAds(
    context: Context,
    bannerAds: List<BannerAd>,
    onAdsLoaded: (MultipleBannerAd) -> Unit,
    onAdClick: (String) -> Unit,
    onAdLoadStart: () -> Unit,
    onAdLoadSuccess: (String) -> Unit,
    onAdLoadFailure: (String, String) -> Unit,
    onAdImpressed: (String) -> Unit,
    onMultiAdRequestCompleted: () -> Unit,
    onMultiAdRequestFailed: (String) -> Unit,
  ) {
    val request = XandrMultipleAdRequest()
    requests.add(request)
    val completedCount = Ref.IntRef()
    val firstLoadedAdId = Ref.ObjectRef<String?>()
    val loadedViews = mutableMapOf<Int, BannerAdView>()
    val indices = bannerAds.withIndex().associate { it.value.adId to it.index }.toMutableMap()
    val collector: (Map<String, BannerAdView>) -> Unit = { views ->
      synchronized(this) { views.forEach { (id, view) -> this.bannerAds.put(id, view)?.takeIf { it !== view }?.activityOnDestroy() } }
      onAdsLoaded(MultipleBannerAd(views.size, true))
      if (views.isEmpty()) onMultiAdRequestFailed("No banner ad loaded") else onMultiAdRequestCompleted()
    }
    onAdLoadStart()
    bannerAds.map { bannerAd ->
      val onLazyAdLoaded: (BannerAdView?) -> Unit = {
        XandrMultipleAdRequest.onPrimaryAdLoaded(request, firstLoadedAdId, loadedViews, collector, bannerAds, indices, bannerAd.adId)
      }
      bannerAd.createView(
        context = context,
        onAdLoaded = { view ->
          // The SDK answers a lazy load through the same listener, once all banners have reported.
          if (request.lazyAdsLoaded) onLazyAdLoaded(view)
          else XandrMultipleAdRequest.onBannerAdLoaded(request, completedCount, indices, loadedViews, bannerAds.size, firstLoadedAdId, bannerAds, collector, bannerAd.adId, view)
        },
        onAdClick = { placementId, _, _ -> onAdClick(placementId) },
        onAdLoadSuccess = onAdLoadSuccess,
        onAdLoadFailure = onAdLoadFailure,
        onAdImpressed = { _, placementId -> onAdImpressed(placementId) },
        lazyLoadCallback = onLazyAdLoaded,
      )
    }.forEach { it.loadAd() }
  }

  /** Destroys the loaded banner views and stops the requests still running. */
  fun release() {
    synchronized(this) {
      bannerAds.values.forEach { it.activityOnDestroy() }
      bannerAds.clear()
    }
    requests.forEach { it.cleanup() }
    requests.clear()
  }
}
