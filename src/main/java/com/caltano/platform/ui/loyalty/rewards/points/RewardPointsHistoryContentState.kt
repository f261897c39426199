/*
 * Holds the screen content as exactly one of three serializable states: loaded, skeleton or error.
 */
package com.caltano.platform.ui.loyalty.rewards.points

import kotlinx.serialization.KSerializer
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import kotlinx.serialization.Serializable

@Serializable
sealed class RewardPointsHistoryContentState {
    public companion object {
        @JvmStatic public fun createSealedSerializer(): KSerializer<*> = serializer()
    }
    /**
     * Both expiring-soon texts are nullable separately, so nothing here requires them to be set
     * together.
     */
    @Serializable
    data class Loaded(
        val balanceText: String,
        val balanceLabelText: String,
        val expiringSoonAmountText: String?,
        val expiringSoonDateText: String?,
        val tabsViewState: SwiftlyTabsViewState,
        val sectionViewState: SwiftlySectionViewState
    ) : RewardPointsHistoryContentState()

    /**
     * Carries the same tabs and section views as Loaded, without the balance texts.
     */
    @Serializable
    data class Skeleton(
        val tabsViewState: SwiftlyTabsViewState,
        val sectionViewState: SwiftlySectionViewState
    ) : RewardPointsHistoryContentState()

    /**
     * Replaces all content with a single empty-state view.
     */
    @Serializable
    data class Error(
        val emptyStateViewState: SwiftlyEmptyStateViewState
    ) : RewardPointsHistoryContentState()
}
