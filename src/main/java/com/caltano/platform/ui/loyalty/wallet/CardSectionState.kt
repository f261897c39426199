package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.ui.componentCore.loyalty.SwiftlyLoyaltyCardViewState

/**
 * Base for card section states: Loaded, LoadingDefault and LoadingLarge.
 */
sealed class CardSectionState<out T> {
    data class Loaded<T>(val data: SwiftlyLoyaltyCardViewState) : CardSectionState<T>()

    /**
     * A single object typed Nothing, so it fits a CardSectionState of any type. All instances are
     * equal, so hashCode is constant.
     */
    data object LoadingDefault : CardSectionState<Nothing>()

    /**
     * A single object typed Nothing, so it fits a CardSectionState of any type. All instances are
     * equal, so hashCode is constant.
     */
    data object LoadingLarge : CardSectionState<Nothing>()
}
