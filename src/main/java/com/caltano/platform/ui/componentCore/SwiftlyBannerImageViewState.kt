/*
 * Immutable description of a banner image with its source, fallback, background, size ratio,
 * corner style and skeleton state.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticImage

/**
 * Because onClick holds a lambda, data-class equality holds only when both instances share the
 * same function object.
 */
data class SwiftlyBannerImageViewState(
    override val id: String = "",
    val imageSource: SwiftlyImageSource,
    val fallbackImage: SemanticImage = SemanticImage.SwiftlyProductImage,
    val background: SwiftlyImageBackground = SwiftlyImageBackground.Lightbox,
    val sizeRatio: BannerImageSizeRatio,
    val onClick: () -> Unit = {},
    val skeleton: Boolean = false,
    val withRoundedCorners: Boolean,
) : ViewState
