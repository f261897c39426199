/*
 * Defines each event the reward list model can receive as one sealed Intent hierarchy, so handlers
 * can match on it exhaustively. Host data arrives as loading, loaded or error variants; the rest
 * come from user actions such as refresh, clicks, visibility changes and the two-step activation
 * flow.
 */
package com.caltano.platform.ui.loyalty.rewards.list

import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState

internal sealed class RewardListIntent : Intent {
    /**
     * Loaded and error carry a ViewAll headline while loading carries a Skeleton one;
     * changeDataDisplayMode is optional and null when omitted.
     */
    data class OnHostDataLoaded(
        val headlineViewState: SwiftlyHeadlineViewState.ViewAll,
        val rewards: List<Reward>,
        val changeDataDisplayMode: Boolean? = null,
    ) : RewardListIntent()

    data class OnHostDataLoading(
        val headlineViewState: SwiftlyHeadlineViewState.Skeleton,
        val changeDataDisplayMode: Boolean? = null,
    ) : RewardListIntent()

    data class OnHostDataError(
        val headlineViewState: SwiftlyHeadlineViewState.ViewAll,
        val error: Error,
        val changeDataDisplayMode: Boolean? = null,
    ) : RewardListIntent()

    data object OnRefresh : RewardListIntent()

    data object OnEmptyStateButtonClicked : RewardListIntent()

    data class OnRewardClicked(val rewardId: String) : RewardListIntent()

    data class OnViewEvent(
        val rewardId: String,
        val isVisible: Boolean,
    ) : RewardListIntent()

    data class OnStoreIdChanged(val storeId: String) : RewardListIntent()

    data class OnActivateRewardClicked(val rewardId: String) : RewardListIntent()

    /**
     * Accept and dismiss carry no reward id, so the reward they answer has to be tracked in model
     * state.
     */
    data object OnActivationConfirmationAccepted : RewardListIntent()
    data object OnActivationConfirmationDismissed : RewardListIntent()

    data object OnBackPressed : RewardListIntent()

    data object OnViewAllClicked : RewardListIntent()
}
