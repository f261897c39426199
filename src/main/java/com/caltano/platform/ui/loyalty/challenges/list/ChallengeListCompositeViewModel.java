/*
 * Declares the challenge list screen's view model, which adds to its screen contract three child
 * view models: the list, the top ads slot and the user's current store.
 */
package com.caltano.platform.ui.loyalty.challenges.list;

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.framework.mvi.ScreenViewModel;
import com.caltano.platform.presentation.ads.AdsViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Object fills the slot where the other view models here name their intent type, so no narrower
 * intent type is fixed.
 */
public interface ChallengeListCompositeViewModel extends ScreenViewModel<ChallengeListCompositeArguments, Object, ChallengeListCompositeViewState, ChallengeListCompositeExternalEvent> {
    @NotNull
    ChallengeListViewModel getChallengeListViewModel();

    @NotNull
    AdsViewModel getTopAdsViewModel();

    @NotNull
    UsersCurrentStoreViewModel getUsersCurrentStoreViewModel();
}
