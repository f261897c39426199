/*
 * Serializable state for three horizontal lists, of products, rewards or tiles, each with an id, a
 * skeleton flag, a headline, an optional ad placement and its items.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * The outer class holds no state and only groups the three variants.
 */
class SwiftlyHorizontalListViewState {
    /**
     * Only id and isSkeleton have defaults, so callers must always pass the headline, ad placement
     * and items.
     */
    @Serializable
    data class Products(
        val id: String = "",
        val isSkeleton: Boolean = false,
        val headlineViewState: SwiftlyHeadlineViewState,
        val adPlacementViewState: SwiftlyAdPlacementViewState?,
        val productViewStates: List<SwiftlyProductViewState>
    )

    @Serializable
    data class Rewards(
        val id: String = "",
        val isSkeleton: Boolean = false,
        val headlineViewState: SwiftlyHeadlineViewState,
        val adPlacementViewState: SwiftlyAdPlacementViewState?,
        val rewardViewStates: List<SwiftlyRewardViewState>
    )

    @Serializable
    data class Tiles(
        val id: String = "",
        val isSkeleton: Boolean = false,
        val headlineViewState: SwiftlyHeadlineViewState,
        val adPlacementViewState: SwiftlyAdPlacementViewState?,
        val tileViewStates: List<SwiftlyTileViewState>
    )
}
