/*
 * Models a row of cards as a sealed, serializable family of view states: every variant shares an
 * id, a skeleton flag, a headline and an optional ad placement, and differs only in what it holds.
 * Five variants carry a list of one card type; Empty carries a single button instead. Because the
 * class is sealed, a when over it can cover every variant without an else branch.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyHorizontalListViewState: ViewState {

    abstract override val id: String
    /**
     * Defaults to false in each list-bearing variant, while Empty sets it in its body instead of
     * taking it as a parameter.
     */
    abstract val isSkeleton: Boolean
    abstract val headlineViewState: SwiftlyHeadlineViewState
    /**
     * Nullable but given no default in any variant, so every constructor call must pass it, even
     * if only as null.
     */
    abstract val adPlacementViewState: SwiftlyAdPlacementViewState?

    @Serializable
    data class Products(
        override val id: String = "",
        override val isSkeleton: Boolean = false,
        override val headlineViewState: SwiftlyHeadlineViewState,
        override val adPlacementViewState: SwiftlyAdPlacementViewState?,
        val productViewStates: List<SwiftlyVProductCardViewState>,
    ): SwiftlyHorizontalListViewState()

    @Serializable
    data class Tiles(
        override val id: String = "",
        override val isSkeleton: Boolean = false,
        override val headlineViewState: SwiftlyHeadlineViewState,
        override val adPlacementViewState: SwiftlyAdPlacementViewState?,
        val tileViewStates: List<SwiftlyTileViewState>,
    ): SwiftlyHorizontalListViewState()

    @Serializable
    data class Empty(
        override val id: String = "",
        override val headlineViewState: SwiftlyHeadlineViewState,
        override val adPlacementViewState: SwiftlyAdPlacementViewState?,
        val swiftlyButtonViewState: SwiftlyButtonViewState,
    ): SwiftlyHorizontalListViewState() {
        // Kept out of the constructor, so equals, hashCode, toString and copy ignore it
        override var isSkeleton: Boolean = false
            // The private setter keeps writes inside Empty, and its body never reassigns the
            // property after the false initializer.
            private set
    }

    @Serializable
    data class Featured(
        override val id: String = "",
        override val isSkeleton: Boolean = false,
        override val headlineViewState: SwiftlyHeadlineViewState,
        override val adPlacementViewState: SwiftlyAdPlacementViewState?,
        val featuredViewStates: List<SwiftlyFeaturedCardViewState>,
    ): SwiftlyHorizontalListViewState()

    @Serializable
    data class Coupons(
        override val id: String = "",
        override val isSkeleton: Boolean = false,
        override val headlineViewState: SwiftlyHeadlineViewState,
        override val adPlacementViewState: SwiftlyAdPlacementViewState?,
        val couponViewStates: List<SwiftlyVCouponCardViewState>,
    ): SwiftlyHorizontalListViewState()

    /**
     * Its card type comes from the loyalty package, the only card type this file imports.
     */
    @Serializable
    data class Rewards(
        override val id: String = "",
        override val isSkeleton: Boolean = false,
        override val headlineViewState: SwiftlyHeadlineViewState,
        override val adPlacementViewState: SwiftlyAdPlacementViewState?,
        val rewardViewStates: List<SwiftlyRewardCardViewState>,
    ): SwiftlyHorizontalListViewState()

}
