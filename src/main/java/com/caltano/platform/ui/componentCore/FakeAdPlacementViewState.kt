package com.caltano.platform.ui.componentCore

/**
 * Fake ad placement view states with sample data.
 */
internal object FakeAdPlacementViewState {
    /**
     * Ads are passed as a list built at init; the final positional false follows the named
     * arguments.
     */
    val multipleAdPlacement =
        SwiftlyAdPlacementViewState.Multiple(
            tag = "Multiple",
            ads =
            buildList {
                // Five ads tagged "0" to "4", so every ad in this placement has a distinct tag.
                for (i in 0 until 5) {
                    add(FakeAdViewState.ad(i.toString()))
                }
            },
            onAdClicked = {},
            onLearnMoreClicked = { _, _, _ -> },
            onLearnMoreDismissButtonClicked = {},
            false,
        )

    val singleAdPlacement =
        SwiftlyAdPlacementViewState.Single(
            tag = "Single",
            ad = FakeAdViewState.defaultAd,
            onAdClicked = {},
            onLearnMoreClicked = { _, _, _ -> },
            onLearnMoreDismissButtonClicked = {},
        )

    /**
     * Learn-more title and content are empty strings, and this placement takes no learn-more
     * callbacks, unlike Single and Multiple.
     */
    val interstitialAdPlacement =
        SwiftlyAdPlacementViewState.Interstitial(
            tag = "Interstitial",
            ad = FakeInterstitialAdViewState.interstitial,
            onAdClicked = {},
            learnMoreModalTitle = "",
            learnMoreModalContent = "",
        )

    val skeletonAdPlacement =
        SwiftlyAdPlacementViewState.Skeleton
}
