package com.caltano.platform.presentation.ads

internal class DefaultAdsViewModelLoadAdImages4(private val viewModel: DefaultAdsViewModel) {

    /**
     * Each image keeps its own ad id, and the placement takes the whole result list.
     */
    suspend operator fun invoke(swiftlyAdResults: List<IdentifiableImageSource>) {
        // Attach the loaded images to the ads, then report the ad as received.
        viewModel.updateStateAfter(
            { val adsModelState = this
                adsModelState.copy(adImageSources = swiftlyAdResults)
            },
        ) {
            // Sent only after the state update, so handlers see the images already attached.
            viewModel.onIntent(AdsIntent.OnAdReceived)
        }
    }
}
