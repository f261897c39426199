/*
 * Holds serializable view state for a preview card: title, label and subtitle text, an optional
 * flag and an image source. From these it builds an extra-small image state that shares the card's
 * id and skeleton setting.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
public data class SwiftlyHPreviewCardViewState(
    override val id: String,
    val imageSource: SwiftlyImageSource,
    val titleText: String,
    val labelText: String,
    val subtitleText: String,
    val flag: SwiftlyFlagViewState?,
    val skeleton: Boolean = false,
) : ViewState {

    // Derived from the card's fields; serialized but left out of equals, hashCode and copy.
    val image: SwiftlyImageViewState = SwiftlyImageViewState(
        id = id,
        source = imageSource,
        size = SwiftlyImageSize.XSmall,
        padding = SwiftlyImagePadding.Small,
        skeleton = skeleton,
    )

    public companion object {
        // Builds a placeholder card with empty text and no flag; its skeleton = true also reaches
        // the derived image.
        public fun skeleton(): SwiftlyHPreviewCardViewState = SwiftlyHPreviewCardViewState(
            id = "",
            imageSource = SwiftlyImageSource.Remote(""),
            titleText = "",
            labelText = "",
            subtitleText = "",
            flag = null,
            skeleton = true,
        )
    }
}
