package com.caltano.platform.ui.componentCore

/**
 * Fake ad placement view states with sample data.
 */
internal object FakeAdPlacementViewState {
    /**
     * Ads are passed as a list built at init, with image precaching off.
     */
    val multipleAdPlacement =
        SwiftlyAdPlacementViewState.Multiple(
            id = "Multiple",
            ads =
            buildList {
                // Five ads tagged "0" to "4", so every ad in this placement has a distinct tag.
                for (i in 0 until 5) {
                    add(FakeAdViewState.ad(i.toString()))
                }
            },
            shouldPrecacheImages = false,
        )

    val singleAdPlacement =
        SwiftlyAdPlacementViewState.Single(
            id = "Single",
            ad = FakeAdViewState.defaultAd,
        )

    /**
     * The user and app install ids are empty strings.
     */
    val interstitialAdPlacement =
        SwiftlyAdPlacementViewState.Interstitial(
            id = "Interstitial",
            interstitialState = FakeInterstitialAdViewState.interstitial,
            userId = "",
            appInstallId = "",
        )

    val skeletonAdPlacement =
        SwiftlyAdPlacementViewState.Skeleton
}
