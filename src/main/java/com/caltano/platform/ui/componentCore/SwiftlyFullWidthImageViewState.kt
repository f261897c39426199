/*
 * Describes a full-width image component's state: image source, background, skeleton flag and
 * optional String callback.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Only imageSource has no default, so every construction must pass it.
 */
@Serializable
public data class SwiftlyFullWidthImageViewState(
    override val id: String = "",
    val imageSource: SwiftlyImageSource,
    val background: SwiftlyImageBackground = SwiftlyImageBackground.Lightbox,
    val skeleton: Boolean = false,
    val onClick: ((String) -> Unit)? = null
) : ViewState
