/*
 * Holds the display data for a deal card and derives an XLarge, unpadded image state from its id,
 * imageSource and skeleton at construction, so each copy rebuilds that image from its own values.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
public data class SwiftlyDealCardCoreViewState(
    override val id: String = "",
    val imageSource: SwiftlyImageSource?,
    val titleText: String,
    val labelText: String,
    val subtitleText: String,
    val flag: SwiftlyFlagViewState?,
    val skeleton: Boolean = false,
) : ViewState {

    // Serialized, but not part of equals/hashCode/copy
    val image: SwiftlyImageViewState = SwiftlyImageViewState(
        id = id,
        source = imageSource,
        size = SwiftlyImageSize.XLarge,
        padding = SwiftlyImagePadding.None,
        skeleton = skeleton
    )

    public companion object {
        // Builds a placeholder with empty text, no image source or flag, and the default id;
        // skeleton is true, so the derived image is a skeleton too.
        public fun skeleton(): SwiftlyDealCardCoreViewState = SwiftlyDealCardCoreViewState(
            skeleton = true,
            imageSource = null,
            titleText = "",
            labelText = "",
            subtitleText = "",
            flag = null,
        )
    }
}
