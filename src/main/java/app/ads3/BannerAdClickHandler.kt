package app.ads3

import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.xandr.model.BannerAd

/**
 * Passes a URL and its ad type on to [callback], together with the banner's placement id.
 */
class BannerAdClickHandler(
    val callback: (String, String, AdType) -> Unit,
    val bannerAd: BannerAd,
) : (String, AdType) -> Unit {
    override fun invoke(url: String, adType: AdType) {
        // Argument order is placement id, URL, ad type, and the callback's parameters must follow
        // it.
        callback(bannerAd.placementId, url, adType)
    }
}
