package com.caltano.platform.xandr

import com.appnexus.opensdk.BannerAdView

public class DefaultXandrMultipleBannerAd(private val seatId: Int, private val adCount: Int) {

  val bannerAds: MutableMap<String, BannerAdView> = mutableMapOf()

  /**
   * Positions follow the map's insertion order; an out-of-range position returns null.
   */
  fun show(position: Int): Pair<String, BannerAdView>? = bannerAds.toList().getOrNull(position)

}
