/*
 * Reward list screen contract with no intents (Nothing) and the base ExternalEvent type, exposing
 * the current-store and reward list child view models.
 */
package com.caltano.platform.ui.loyalty.rewards.list

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.ScreenViewModel

/**
 * Exposes the underlying View Models
 */
interface RewardListCompositeViewModel : ScreenViewModel<RewardListCompositeArguments, Nothing, RewardListCompositeViewState, ExternalEvent> {
    val usersCurrentStoreViewModel: UsersCurrentStoreViewModel

    val rewardListViewModel: RewardListViewModel
}
