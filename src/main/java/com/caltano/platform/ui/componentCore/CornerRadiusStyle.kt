package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Corner radius tokens of a background, each with its radius in dp (the SwiftlyRadius steps).
 */
@Serializable
enum class CornerRadiusStyle(val double: Double) {
    None(0.0),
    MiniRadius(4.0),
    StandardRadius(8.0),
    EditorialRadius(24.0),
}
