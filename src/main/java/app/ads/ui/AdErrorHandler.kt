/*
 * Adapts a three-argument ad-error callback into a two-argument one by putting the banner state's
 * id between the ad identifier and the error message.
 */
package app.ads.ui

import com.caltano.platform.ui.componentCore.SwiftlyBannerAdViewState

internal class OffersNavigationRouterFactoryDefaultProvider(
    val onAdError: (String, String, String) -> Unit,
    val bannerAdViewState: SwiftlyBannerAdViewState,
) : (String, String) -> Unit {
    override fun invoke(adIdentifier: String, errorMessage: String) {
        onAdError(adIdentifier, bannerAdViewState.id, errorMessage)
    }
}
