/*
 * Lists five card states for previews that vary title length, description length and image
 * alignment, and ends with a state built by the skeleton factory.
 */
package com.caltano.platform.componentlibrary.compose.organism.swiftlyfeaturedcard

import com.caltano.platform.ui.componentCore.ImageHorizontalAlignment
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource

/**
 * Only the fourth entry uses Right alignment. The long title exercises the one-line title limit,
 * and the long description exercises the four-line limit in SwiftlyFeaturedCard's Text. Every
 * explicit entry loads the same remote image source and sets skeleton to false.
 */
val previewStates = listOf(
    SwiftlyFeaturedCardViewState(
        title = "short title",
        description = "short description",
        imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
        imageAlignment = ImageHorizontalAlignment.Left,
        skeleton = false
    ),
    SwiftlyFeaturedCardViewState(
        title = "long title long title long",
        description = "short description",
        imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
        imageAlignment = ImageHorizontalAlignment.Left,
        skeleton = false
    ),
    SwiftlyFeaturedCardViewState(
        title = "short title",
        description = "short description",
        imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
        imageAlignment = ImageHorizontalAlignment.Left,
        skeleton = false
    ),
    SwiftlyFeaturedCardViewState(
        title = "short title",
        description = "long description long description long description long ",
        imageSource = SwiftlyImageSource.Remote("https://picsum.photos/90"),
        imageAlignment = ImageHorizontalAlignment.Right,
        skeleton = false
    ),
    SwiftlyFeaturedCardViewState.skeleton()
)
