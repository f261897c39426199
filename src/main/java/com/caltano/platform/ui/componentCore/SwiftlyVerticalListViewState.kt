package com.caltano.platform.ui.componentCore

import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState
import dev.drewhamilton.poko.Poko
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Contract for a Swiftly Vertical List
 */
@Serializable
public sealed class SwiftlyVerticalListViewState : ViewState {

    /**
     * Unique id for the UI so that we can display it properly in some lists
     */
    public abstract override val id: String

    /**
     * The "headline" or the title that shows at the top of the shelf discription etc
     */
    public abstract val headlineViewState: SwiftlyHeadlineViewState?

    /**
     * The layout style to be used for rendering the vertical element.
     * We need this to be able to display it in List or Grid
     */
    public abstract val layoutStyle: SwiftlyVerticalListLayoutStyle

    /**
     * Whether the list is shown as a loading skeleton
     */
    public abstract val isSkeleton: Boolean

    /**
     * Data class for Empty State ViewState
     */
    @Serializable
    public data class Empty(
        override val id: String = "",
        override val headlineViewState: SwiftlyHeadlineViewState? = null,
        val emptyViewState: SwiftlyEmptyStateViewState,
    ) : SwiftlyVerticalListViewState() {
        /**
         * A body property, not a constructor parameter, so every Empty uses List. Two instances
         * that differ only here still compare equal, because data class equality only uses
         * constructor properties.
         */
        override val layoutStyle: SwiftlyVerticalListLayoutStyle = SwiftlyVerticalListLayoutStyle.List

        /**
         * Declared in the body rather than the constructor, so callers cannot build an empty list
         * as a skeleton, and this flag is left out of equals, hashCode, toString and copy. The
         * private setter means only this class can change it.
         */
        override var isSkeleton: Boolean = false
            private set
    }

    /**
     * Data class for Instructions ViewState
     */
    @Serializable
    public data class Instructions(
        override val id: String = "",
        override val headlineViewState: SwiftlyHeadlineViewState? = null,
        val instructionViewStates: List<SwiftlyInstructionViewState>,
        override val isSkeleton: Boolean = false,
    ) : SwiftlyVerticalListViewState() {
        /**
         * Fixed to List for this class and not part of equals or copy.
         */
        override val layoutStyle: SwiftlyVerticalListLayoutStyle = SwiftlyVerticalListLayoutStyle.List
    }

    /**
     * Data class for Previews ViewState
     */
    @Serializable
    public data class Previews(
        override val id: String = "",
        override val headlineViewState: SwiftlyHeadlineViewState? = null,
        val previewViewStates: List<SwiftlyHPreviewCardViewState>,
        override val isSkeleton: Boolean = false,
    ) : SwiftlyVerticalListViewState() {
        /**
         * Fixed to List, like every case except Coupons and Rewards.
         */
        override val layoutStyle: SwiftlyVerticalListLayoutStyle = SwiftlyVerticalListLayoutStyle.List
        companion object {
            @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyHeadlineViewState>()
        }
    }

    /**
     * Data class for Products ViewState
     */
    @Serializable
    public data class Products(
        override val id: String = "",
        override val headlineViewState: SwiftlyHeadlineViewState? = null,
        val productsViewState: List<SwiftlyHProductCardViewState>,
        override val isSkeleton: Boolean = false,
    ) : SwiftlyVerticalListViewState() {
        /**
         * Fixed to List. Changing it here affects every Products instance.
         */
        override val layoutStyle: SwiftlyVerticalListLayoutStyle = SwiftlyVerticalListLayoutStyle.List
    }

    /**
     * Data class for Coupon ViewState
     */
    @Serializable
    public data class Coupons(
        override val id: String = "",
        override val headlineViewState: SwiftlyHeadlineViewState? = null,
        val couponsViewState: List<SwiftlyVCouponCardViewState>,
        val couponStyle: SwiftlyVCouponCardStyle,
        override val isSkeleton: Boolean = false,
    ) : SwiftlyVerticalListViewState() {
        /**
         * Coupons are one of only two cases laid out as a Grid; couponStyle sets the card look,
         * not this layout.
         */
        override val layoutStyle: SwiftlyVerticalListLayoutStyle = SwiftlyVerticalListLayoutStyle.Grid
    }

    /**
     * Data class for Shopping List Item ViewState
     */
    @Serializable
    public data class ShoppingListItem(
        override val id: String = "",
        override val headlineViewState: SwiftlyHeadlineViewState? = null,
        val shoppingListItemViewStates: List<SwiftlyShoppingListItemViewState>,
        override val isSkeleton: Boolean = false,
    ) : SwiftlyVerticalListViewState() {
        /**
         * Fixed to List for every shopping list.
         */
        override val layoutStyle: SwiftlyVerticalListLayoutStyle = SwiftlyVerticalListLayoutStyle.List
        companion object {
            @JvmStatic fun itemViewStatesSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<SwiftlyShoppingListItemViewState>>()
            @JvmStatic fun shoppingListItemViewStatesSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<SwiftlyShoppingListItemViewState>>()
        }
    }

    /**
     * Data class for Reward ViewState
     */
    @Serializable
    public data class Rewards(
        override val id: String = "",
        override val headlineViewState: SwiftlyHeadlineViewState? = null,
        val rewardsViewState: List<SwiftlyRewardCardViewState>,
        override val isSkeleton: Boolean = false,
    ) : SwiftlyVerticalListViewState() {
        /**
         * Rewards are the other Grid case. The style is fixed for the class and callers cannot
         * override it through the constructor or copy.
         */
        override val layoutStyle: SwiftlyVerticalListLayoutStyle = SwiftlyVerticalListLayoutStyle.Grid
        companion object {
            @JvmStatic fun layoutStyleSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyVerticalListLayoutStyle>()
        }
    }

    /**
     * Data class for Selection ViewState
     */
    @Serializable
    public data class Selection(
        override val id: String = "",
        override val headlineViewState: SwiftlyHeadlineViewState? = null,
        val selectionViewStates: List<SwiftlySelectionViewState>,
        override val isSkeleton: Boolean = false,
    ) : SwiftlyVerticalListViewState() {
        /**
         * Fixed to List for every selection list.
         */
        override val layoutStyle: SwiftlyVerticalListLayoutStyle = SwiftlyVerticalListLayoutStyle.List
        companion object {
            @JvmStatic fun selectionViewStatesSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<SwiftlySelectionViewState>>()
        }
    }

    /**
     * Data class for Featured ViewState
     */
    @Serializable
    public data class Featured(
        override val id: String = "",
        override val headlineViewState: SwiftlyHeadlineViewState? = null,
        val featuredViewStates: List<SwiftlyFeaturedCardViewState>,
        override val isSkeleton: Boolean = false,
    ) : SwiftlyVerticalListViewState() {
        /**
         * Fixed to List even for featured cards.
         */
        override val layoutStyle: SwiftlyVerticalListLayoutStyle = SwiftlyVerticalListLayoutStyle.List
    }

    @Poko
    @Serializable
    class Challenges(
      public override val id: String = "",
      public override val headlineViewState: SwiftlyHeadlineViewState?,
      public val challengeCardViewStates: List<SwiftlyChallengeCardViewState>,
      public override val isSkeleton: Boolean = false
    ) : SwiftlyVerticalListViewState() {
      // Declared in the body so it stays out of equals, hashCode and toString.
      public override val layoutStyle: SwiftlyVerticalListLayoutStyle = SwiftlyVerticalListLayoutStyle.List
    }

    /**
     * Here layoutStyle is a constructor property, so it can be overridden, is serialized and takes
     * part in equality.
     */
}
