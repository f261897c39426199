package com.caltano.platform.ui.componentCore

/**
 * Fake ad view states with sample data.
 */
internal object FakeAdViewState {
    val defaultAd = ad("Ad")

    /**
     * Only tag and aspect ratio vary per call; every ad shares the same remote image URL and an
     * empty ad URL.
     */
    fun ad(
        id: String,
        aspectRatio: AdAspectRatio = AdAspectRatio.TwoToOne,
    ) =
        SwiftlyAdViewState(
            id = id,
            url = "",
            image =
            SwiftlyImageSource.Remote(
                urlString = "https://images.example/images/placeholder/presized/ph_3x.png",
                imageType = SwiftlyImageSource.ImageType.Generic,
            ),
            aspectRatio = aspectRatio,
        )
}
