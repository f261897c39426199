/*
 * Wraps a challenge-details composite view model for Android by passing it to MviViewModelWrapper
 * and also implementing the same interface. It exposes the inner model's four child view models,
 * so callers reach the details, nearby-stores, bralevo and current-store models through the
 * wrapper.
 */
package com.caltano.platform.ui.loyalty.challenges

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeArguments
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeExternalEvent
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeIntent
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeViewState
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsViewModel
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresArguments
import com.caltano.platform.ui.loyalty.nearbystores.NearbyStoresViewModel
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel

internal class AndroidChallengeDetailsCompositeViewModel(
    vm: ChallengeDetailsCompositeViewModel,
) : MviViewModelWrapper<
    ChallengeDetailsCompositeArguments,
    ChallengeDetailsCompositeIntent,
    ChallengeDetailsCompositeViewState,
    ChallengeDetailsCompositeExternalEvent,
    >(vm), ChallengeDetailsCompositeViewModel {

    /**
     * Copied once at construction, so a child that vm later replaces would not show here.
     */
    override val challengeDetailsViewModel: ChallengeDetailsViewModel =
        vm.challengeDetailsViewModel

    override val nearbyStoresViewModel: NearbyStoresViewModel<NearbyStoresArguments> =
        vm.nearbyStoresViewModel

    override val braleVoViewModel: BraleVoViewModel =
        vm.braleVoViewModel

    override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel =
        vm.usersCurrentStoreViewModel
}
