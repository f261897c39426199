/*
 * Adapts a shared RewardDetailsCompositeViewModel for Android by handing it to
 * MviViewModelWrapper, typed with its arguments, intents, view state and external events. It also
 * implements the same interface, so callers can reach the child view models through the wrapper.
 * The three children are read from the wrapped instance once, at construction, and stored.
 */
package com.caltano.platform.ui.loyalty.rewards

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeArguments
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeExternalEvent
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeIntent
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeViewState
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsViewModel

/**
 * The same vm instance drives the inherited MVI flow and supplies the child view models below.
 */
class AndroidRewardDetailsCompositeViewModel(
    vm: RewardDetailsCompositeViewModel,
) : MviViewModelWrapper<
        RewardDetailsCompositeArguments,
        RewardDetailsCompositeIntent,
        RewardDetailsCompositeViewState,
        RewardDetailsCompositeExternalEvent,
        >(vm),
    RewardDetailsCompositeViewModel {
    /**
     * Captured once, so if the wrapped model later returns a different instance, this property
     * keeps the one from construction.
     */
    override val rewardDetailsViewModel: RewardDetailsViewModel = vm.rewardDetailsViewModel
    override val nearbyStoresViewModel: NearbyStoresViewModel<NearbyStoresArguments> = vm.nearbyStoresViewModel
    override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel = vm.usersCurrentStoreViewModel
}
