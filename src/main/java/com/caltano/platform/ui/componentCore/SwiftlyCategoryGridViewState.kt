/*
 * Holds category tiles for a grid and a click callback that receives an id; by default, clicks do
 * nothing.
 */
package com.caltano.platform.ui.componentCore

data class SwiftlyCategoryGridViewState(
    override val id: String = "",
    val categories: List<SwiftlyTileViewState>,
    val onClick: (id: String) -> Unit = {},
    val skeleton: Boolean = false,
) : ViewState {

    companion object {
        /**
         * Builds a placeholder grid of six skeleton tiles, with the skeleton flag set.
         */
        fun skeleton(): SwiftlyCategoryGridViewState =
            SwiftlyCategoryGridViewState(
                categories = (1..6).map { SwiftlyTileViewState.skeleton() },
                skeleton = true,
            )
    }
}
