/*
 * Types the composite reward list screen with Object intents and generic ExternalEvent events. It
 * adds getters for the current store and reward list child view models, both declared non-null.
 */
package com.caltano.platform.ui.loyalty.rewards.list;

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the underlying View Models
 */
public interface RewardListCompositeViewModel extends ScreenViewModel<RewardListCompositeArguments, Object, RewardListCompositeViewState, ExternalEvent> {

    @NotNull
    UsersCurrentStoreViewModel getUsersCurrentStoreViewModel();

    @NotNull
    RewardListViewModel getRewardListViewModel();
}
