package app.ads3

import com.caltano.platform.xandr.model.BannerAd

/**
 * Passes an error message on to [callback], together with the banner's placement id.
 */
class BannerAdErrorForwarder(
    val callback: (String, String) -> Unit,
    val bannerAd: BannerAd,
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        // Placement id comes first, then the message; both are strings, so swapping them would
        // still compile.
        callback(bannerAd.placementId, errorMessage)
    }
}
