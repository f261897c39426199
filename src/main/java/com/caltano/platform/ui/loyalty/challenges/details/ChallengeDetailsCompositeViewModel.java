/*
 * Screen view model for composite challenge details that also exposes four non-null child view
 * models: challenge details, nearby stores, BraleVo and the user's current store.
 */
package com.caltano.platform.ui.loyalty.challenges.details;

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel;
import com.caltano.platform.framework.mvi.ScreenViewModel;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments;
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewModel;
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel;

import org.jetbrains.annotations.NotNull;

public interface ChallengeDetailsCompositeViewModel extends ScreenViewModel<ChallengeDetailsCompositeArguments, ChallengeDetailsCompositeIntent, ChallengeDetailsCompositeViewState, ChallengeDetailsCompositeExternalEvent> {
    @NotNull
    ChallengeDetailsViewModel getChallengeDetailsViewModel();

    /**
     * The nearby stores child is typed on NearbyStoresArguments.
     */
    @NotNull
    NearbyStoresViewModel<NearbyStoresArguments> getNearbyStoresViewModel();

    @NotNull
    BraleVoViewModel getBraleVoViewModel();

    @NotNull
    UsersCurrentStoreViewModel getUsersCurrentStoreViewModel();
}
