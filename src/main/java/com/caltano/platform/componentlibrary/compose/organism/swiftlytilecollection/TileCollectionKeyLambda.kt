package com.caltano.platform.componentlibrary.compose.organism.swiftlytilecollection

import com.caltano.platform.ui.componentCore.SwiftlyTileViewState

/**
 * The content type of the tile collection's items: none, so every tile shares one type.
 */
class TileCollectionKeyLambda(
    val categories: List<SwiftlyTileViewState>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
