/*
 * Holds a titled list of tiles. The click callback receives a category id and a position and does
 * nothing by default.
 */
package com.caltano.platform.ui.componentCore

data class SwiftlyTileCollectionViewState(
    override val id: String = "",
    val title: String,
    val tiles: List<SwiftlyTileViewState>,
    val onCategoryClicked: (categoryId: String, position: Int) -> Unit = { _, _ -> },
    val skeleton: Boolean = false,
) : ViewState
