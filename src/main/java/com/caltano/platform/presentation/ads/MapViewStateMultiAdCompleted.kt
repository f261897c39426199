/*
 * A callback for the ads view model. When the current placement is SwiftlyBannerPritaTia, it sends
 * a completion intent with that placement id; other placements do nothing.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement

@Suppress("ktlint")
internal class MapViewStateMultiAdCompleted(
    private val receiver: DefaultAdsViewModel,
) : () -> Unit {

    override fun invoke() {
        val swiftlyAdPlacement = (receiver.modelState as AdsModelState).swiftlyAdPlacement
        if (swiftlyAdPlacement is SwiftlyAdPlacement.SwiftlyBannerPritaTia) {
            receiver.onIntent(AdsIntent.OnMultiAdRequestCompleted(swiftlyAdPlacement.placementId))
        }
    }
}
