package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Border width tokens of a background, each with its width in dp (the SwiftlyStroke steps).
 */
@Serializable
enum class BorderWidthStyle(val double: Double) {
    None(0.0),
    ThinBorder(0.5),
    StandardBorder(1.0),
    ThickBorder(2.0),
}
