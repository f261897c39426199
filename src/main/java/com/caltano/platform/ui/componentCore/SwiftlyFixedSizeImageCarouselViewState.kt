/*
 * Holds carousel state for a list of images drawn at one shared size, with the selected index and
 * callbacks for index changes and taps.
 */
package com.caltano.platform.ui.componentCore

data class SwiftlyFixedSizeImageCarouselViewState(
    override val id: String = "",
    val images: List<SwiftlyCalreNiaViewState>,
    val imageSize: SwiftlyImageSize = SwiftlyImageSize.TwoXLarge,
    val index: Int,
    val indexUpdate: (Int) -> Unit,
    val tapAction: (Int) -> Unit,
) : ViewState
