/*
 * Defines the reward details composite screen's view model and gives access to three child view
 * models it combines: nearby stores, reward details and the user's current store.
 */
package com.caltano.platform.ui.loyalty.rewards.details;

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.framework.mvi.ScreenViewModel;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewModel;

import org.jetbrains.annotations.NotNull;

public interface RewardDetailsCompositeViewModel extends ScreenViewModel<RewardDetailsCompositeArguments, RewardDetailsCompositeIntent, RewardDetailsCompositeViewState, RewardDetailsCompositeExternalEvent> {
    /**
     * Never null, so callers can use the nearby stores view model without a check.
     */
    @NotNull
    NearbyStoresViewModel<NearbyStoresArguments> getNearbyStoresViewModel();

    /**
     * Non-null child view model for the reward details part of the screen.
     */
    @NotNull
    RewardDetailsViewModel getRewardDetailsViewModel();

    /**
     * Non-null view model for the user's current store.
     */
    @NotNull
    UsersCurrentStoreViewModel getUsersCurrentStoreViewModel();
}
