package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Tile sizes, each with the size of its image.
 */
@Serializable
enum class SwiftlyTileSize(val imageSize: SwiftlyImageSize) {
    ExtraSmall(SwiftlyImageSize.ThreeXSmall),
}
