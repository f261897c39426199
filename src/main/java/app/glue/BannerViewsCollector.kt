/*
 * Hands a finished set of banner views to the ad, storing them in its bannerAds and reporting how
 * many arrived.
 */
package app.glue

import ads.carousel.MultipleBannerAdSetter
import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.xandr.DefaultXandrMultipleBannerAd
import com.caltano.platform.xandr.model.MultipleBannerAd

internal class BannerViewsCollector(
    private val ad: com.caltano.platform.xandr.DefaultXandrMultipleBannerAd,
    private val callback: ads.carousel.MultipleBannerAdSetter,
) : (Map<String, BannerAdView>) -> Unit {
    override fun invoke(views: Map<String, BannerAdView>) {
        // The store and the callback run under one lock on ad; three views give
        // MultipleBannerAd(3, true), and an empty map gives MultipleBannerAd(0, true).
        synchronized(ad) {
            ad.bannerAds.putAll(views)
            callback(MultipleBannerAd(views.size, true))
        }
    }
}
