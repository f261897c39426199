/*
 * Describes one image to display: its source, background style, whether a skeleton placeholder is
 * shown, and an optional click callback that receives a String.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyCalreNiaViewState(
    override val id: String = "",
    val imageSource: SwiftlyImageSource,
    val background: SwiftlyImageBackground = SwiftlyImageBackground.Lightbox,
    val skeleton: Boolean = false,
    val onClick: ((String) -> Unit)? = null,
) : ViewState
