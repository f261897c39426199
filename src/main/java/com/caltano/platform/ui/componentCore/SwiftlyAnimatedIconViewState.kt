/*
 * Carries an animated icon's view state, identified by the `ViewState` id, with shape falling back
 * to `Default`.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer, and decoding input that omits shape yields the
 * `Default` shape.
 */
@Serializable
public data class SwiftlyAnimatedIconViewState(
    override val id: String,
    val iconSource: SwiftlyAnimatedIconSource,
    val size: SwiftlyAnimatedIconSize,
    val shape: SwiftlyAnimatedIconShape = SwiftlyAnimatedIconShape.Default,
) : ViewState
