/*
 * Defines the contract of the challenge list screen's view model. Its intent type is Nothing, so
 * it accepts no intents, and it exposes the list, top ads and current store models.
 */
package com.caltano.platform.ui.loyalty.challenges.list

import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.mvi.ScreenViewModel
import com.caltano.platform.presentation.ads.AdsViewModel

interface ChallengeListCompositeViewModel : ScreenViewModel<ChallengeListCompositeArguments, Nothing, ChallengeListCompositeViewState, ChallengeListCompositeExternalEvent> {
    val challengeListViewModel: ChallengeListViewModel

    val topAdsViewModel: AdsViewModel

    val usersCurrentStoreViewModel: UsersCurrentStoreViewModel
}
