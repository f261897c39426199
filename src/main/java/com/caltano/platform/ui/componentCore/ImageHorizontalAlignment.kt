package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * The side of a card its image sits on.
 */
@Serializable
enum class ImageHorizontalAlignment {
    Left,
    Right,
}
