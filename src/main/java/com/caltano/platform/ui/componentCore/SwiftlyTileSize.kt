package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Tile sizes.
 */
@Serializable
enum class SwiftlyTileSize {
    ExtraSmall,
}
