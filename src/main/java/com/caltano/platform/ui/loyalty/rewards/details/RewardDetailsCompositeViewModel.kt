/*
 * Contract for the reward details screen. It takes its own intents and exposes three child view
 * models that the screen composes: nearby stores, the reward details themselves and the user's
 * current store.
 */
package com.caltano.platform.ui.loyalty.rewards.details

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.ScreenViewModel
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewModel

interface RewardDetailsCompositeViewModel : ScreenViewModel<RewardDetailsCompositeArguments, RewardDetailsCompositeIntent, RewardDetailsCompositeViewState, RewardDetailsCompositeExternalEvent> {
    val nearbyStoresViewModel: NearbyStoresViewModel<NearbyStoresArguments>

    val rewardDetailsViewModel: RewardDetailsViewModel

    val usersCurrentStoreViewModel: UsersCurrentStoreViewModel
}
