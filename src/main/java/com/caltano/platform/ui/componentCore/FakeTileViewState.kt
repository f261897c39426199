/*
 * Holds fixed sample tile states covering each pairing of remote image or none with the out arrow
 * shown or hidden, plus a skeleton placeholder. Only imageArrow and skeleton are public, and
 * @JvmField exposes them to Java as static fields rather than through getters; the other three are
 * private to the object.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticImage

object FakeTileViewState {
    @JvmField
    val imageArrow =
        SwiftlyTileViewState(
            id = "Image Arrow",
            text = "Text",
            imageSource =
                SwiftlyImageSource.Remote(
                    "https://picsum.photos/96",
                    SwiftlyImageSource.ImageType.Generic,
                ),
            showOutArrow = true,
            skeleton = false,
        )

    /**
     * Matches imageArrow field for field except for its id and a hidden out arrow.
     */
    private val imageNoArrow =
        SwiftlyTileViewState(
            id = "Image No Arrow",
            text = "Text",
            imageSource =
                SwiftlyImageSource.Remote(
                    "https://picsum.photos/96",
                    SwiftlyImageSource.ImageType.Generic,
                ),
            showOutArrow = false,
            skeleton = false,
        )

    /**
     * imageSource is null here, so this tile carries no image at all.
     */
    private val noImageArrow =
        SwiftlyTileViewState(
            id = "No Image Arrow",
            text = "Text",
            imageSource = null,
            showOutArrow = true,
            skeleton = false,
        )

    private val noImageNoArrow =
        SwiftlyTileViewState(
            id = "No Image No Arrow",
            text = "Text",
            imageSource = null,
            showOutArrow = false,
            skeleton = false,
        )

    /**
     * Omits showOutArrow, so the constructor default applies; it pairs skeleton = true with a
     * semantic product image and placeholder text.
     */
    @JvmField
    val skeleton =
        SwiftlyTileViewState(
            id = "Skeleton",
            text = "Lorem ipsum",
            imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
            skeleton = true,
        )
}
