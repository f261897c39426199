package app.ads3

import com.appnexus.opensdk.BannerAdView

/** Called with the banner view when a lazily loaded banner has loaded. */
typealias LazyLoadCallback = (BannerAdView?) -> Unit
