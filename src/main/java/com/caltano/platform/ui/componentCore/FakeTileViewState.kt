package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticImage

/**
 * Sample tile states that differ only in whether an image is set and whether the arrow is enabled;
 * each id names its combination.
 */
object FakeTileViewState {
    val imageArrow =
        SwiftlyTileViewState(
            id = "Image Arrow",
            text = "Text",
            image =
                SwiftlyImageSource.Remote(
                    "https://picsum.photos/96",
                    SwiftlyImageSource.ImageType.Generic,
                ),
            enableArrow = true,
            showSkeleton = false,
        )

    private val imageNoArrow =
        SwiftlyTileViewState(
            id = "Image No Arrow",
            text = "Text",
            image =
                SwiftlyImageSource.Remote(
                    "https://picsum.photos/96",
                    SwiftlyImageSource.ImageType.Generic,
                ),
            enableArrow = false,
            showSkeleton = false,
        )

    private val noImageArrow =
        SwiftlyTileViewState(
            id = "No Image Arrow",
            text = "Text",
            image = null,
            enableArrow = true,
            showSkeleton = false,
        )

    private val noImageNoArrow =
        SwiftlyTileViewState(
            id = "No Image No Arrow",
            text = "Text",
            image = null,
            enableArrow = false,
            showSkeleton = false,
        )

    /**
     * enableArrow is not passed here, so the skeleton uses the constructor default while
     * showSkeleton is true.
     */
    val skeleton =
        SwiftlyTileViewState(
            id = "Skeleton",
            text = "Lorem ipsum",
            image = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
            showSkeleton = true,
        )
}
