package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardsListViewState

/**
 * Base for section states. The subtypes here are Hidden and Loaded.
 */
sealed class SectionState<out T> {
    /**
     * Typed Nothing, so the one object fits a SectionState of any type. Every Hidden is equal, hence the
     * constant hashCode.
     */
    data object Hidden : SectionState<Nothing>()

    data class Loaded<T>(val data: SwiftlyRewardsListViewState) : SectionState<T>()
}
