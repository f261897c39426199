package com.caltano.platform.ui.componentCore

/**
 * Fake ad view states with sample data.
 */
internal object FakeAdViewState {
    val defaultAd = ad("Ad")

    /**
     * Only tag and aspect ratio vary per call; every ad shares the same remote image URL and an
     * empty content description.
     */
    fun ad(
        id: String,
        aspectRatio: AdAspectRatio = AdAspectRatio.TwoToOne,
    ) =
        SwiftlyAdViewState(
            tag = id,
            contentDescription = "",
            source =
            SwiftlyImageSource.Remote(
                url = "https://images.example/images/placeholder/presized/ph_3x.png",
                type = SwiftlyImageSource.ImageType.Generic,
            ),
            aspectRatio = aspectRatio,
            isSkeleton = false,
        )
}
