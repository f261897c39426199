/*
 * Wraps a challenge-list composite view model for Android, delegating to it through
 * MviViewModelWrapper and forwarding its three child view models. The intent type is Nothing, so
 * no intent can be sent through this wrapper.
 */
package com.caltano.platform.ui.loyalty.challenges

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListCompositeArguments
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListCompositeExternalEvent
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListCompositeViewModel
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListCompositeViewState
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewModel

internal class AndroidChallengesListCompositeViewModel(
    private val vm: ChallengeListCompositeViewModel,
) :
    MviViewModelWrapper<
        ChallengeListCompositeArguments,
        Nothing,
        ChallengeListCompositeViewState,
        ChallengeListCompositeExternalEvent,
        >(vm),
    ChallengeListCompositeViewModel {
    /**
     * These getters read vm on every access, so each one always returns vm's current child rather
     * than a copy taken at construction.
     */
    override val challengeListViewModel: ChallengeListViewModel
        get() = vm.challengeListViewModel
    override val topAdsViewModel: AdsViewModel
        get() = vm.topAdsViewModel
    override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel
        get() = vm.usersCurrentStoreViewModel
}
