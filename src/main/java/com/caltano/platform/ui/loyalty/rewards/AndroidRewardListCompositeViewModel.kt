/*
 * Wraps a shared RewardListCompositeViewModel for Android through MviViewModelWrapper and
 * implements the same interface, so its child view models stay reachable through the wrapper.
 * Unlike stored copies, the child properties here forward to the wrapped model on every read.
 */
package com.caltano.platform.ui.loyalty.rewards

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeArguments
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeViewState
import com.caltano.platform.ui.loyalty.rewards.list.RewardListViewModel

/**
 * The intent type is Nothing, as the wrapped view model declares; it takes no intents.
 */
class AndroidRewardListCompositeViewModel(
    vm: RewardListCompositeViewModel,
) : MviViewModelWrapper<
        RewardListCompositeArguments,
        Nothing,
        RewardListCompositeViewState,
        ExternalEvent,
        >(vm),
    RewardListCompositeViewModel {

    /**
     * Kept as a property because a plain constructor parameter is not visible inside property
     * getters.
     */
    private val rewardListCompositeViewModel: RewardListCompositeViewModel = vm

    /**
     * Read through on each access, so a value the wrapped model swaps in later is seen at once.
     */
    override val rewardListViewModel: RewardListViewModel
        get() = rewardListCompositeViewModel.rewardListViewModel

    override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel
        get() = rewardListCompositeViewModel.usersCurrentStoreViewModel
}
