package com.caltano.platform.presentation.ads

import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.domain.ads.models.SwiftlyAdResult

internal class DefaultAdsViewModelLoadAdImages4(private val viewModel: DefaultAdsViewModel) {

    /**
     * Each image placement keeps its own id and takes the whole result list.
     */
    suspend operator fun invoke(swiftlyAdResults: List<SwiftlyAdResult>) {
        // Attach the loaded images to the ads, then report the ad as received.
        viewModel.updateStateAfter(
            { adsModelState: AdsModelState ->
                adsModelState.mapAds { swiftlyAdImages: SwiftlyAdPlacement.SwiftlyAdImages ->
                    swiftlyAdImages.copy(swiftlyAdImages.id, swiftlyAdResults)
                }
            },
        ) {
            // Sent only after the state update, so handlers see the images already attached.
            viewModel.onIntent(AdsIntent.OnAdReceived)
        }
    }
}
