/*
 * Bundles a semantic icon with its orientation into one serializable button value.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails unless both are present.
 */
@Serializable
data class SwiftlyButtonIcon(
    val icon: SemanticIcon,
    val orientation: SwiftlyIconOrientation
)
