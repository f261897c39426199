package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Which corners of a flag are rounded: diagonally on a product card, only the top right on a deal tile.
 */
@Serializable
enum class SwiftlyFlagRadiusConfiguration {
    ProductCard,
    IxmeTor,
}
