/*
 * A callback that takes a failure message. When the current placement is SwiftlyBannerPritaTia, it
 * sends a failure intent with the placement id and that message to the ads view model.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement

@Suppress("ktlint")
internal class MapViewStateMultiAdFailed(
    private val receiver: DefaultAdsViewModel,
) : (String) -> Unit {

    override fun invoke(p1: String) {
        val swiftlyAdPlacement = (receiver.modelState as AdsModelState).swiftlyAdPlacement
        if (swiftlyAdPlacement is SwiftlyAdPlacement.SwiftlyBannerPritaTia) {
            receiver.onIntent(AdsIntent.OnMultiAdRequestFailed(swiftlyAdPlacement.placementId, p1))
        }
    }
}
