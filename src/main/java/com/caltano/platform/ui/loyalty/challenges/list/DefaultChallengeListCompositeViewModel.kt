/*
 * Composes the challenge list screen from four child view models: the challenge list, ads above
 * and below it, and the shopper's current store. The base composite receives them in one list and
 * asks getChildArguments for each child's arguments. It sends each child external event to
 * handleChildExternalEvent, which either forwards it outward as a composite event or turns a store
 * change into an intent on the list child. The screen's view state is just the children's view
 * states passed through.
 */
package com.caltano.platform.ui.loyalty.challenges.list

import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * bottomAdsViewModel is private while the other three children override members of
 * ChallengeListCompositeViewModel, but all four reach the base composite in the same list.
 */
internal class DefaultChallengeListCompositeViewModel(
    override val challengeListViewModel: ChallengeListViewModel,
    override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
    override val topAdsViewModel: AdsViewModel,
    private val bottomAdsViewModel: AdsViewModel,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : CompositeViewModel<ChallengeListCompositeModelState, ChallengeListCompositeArguments, Nothing, ChallengeListCompositeViewState, ChallengeListCompositeExternalEvent>(
    listOf(
        challengeListViewModel,
        topAdsViewModel,
        bottomAdsViewModel,
        usersCurrentStoreViewModel,
    ),
    singleThreadDispatcher,
    viewModelDependencies,
    ChallengeListCompositeModelStateFactory(),
), ChallengeListCompositeViewModel {

    /**
     * The intent type is Nothing, so no intent value can exist and this branch never runs; it only
     * satisfies the abstract method.
     */
    override suspend fun handleIntent(state: ChallengeListCompositeModelState, intent: Nothing) = when (intent) {
        else -> Unit
    }

    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: ChallengeListCompositeArguments): Arguments = run {
        // Children are matched by equality in order, so the top ads model is tested before the
        // bottom one; if both were the same instance, it would only ever get the HeroTop request.
        when (child) {
            // The list child is asked for all challenges; its onAttached turns any All argument
            // into FetchStrategy.All without reading the number.
            challengeListViewModel -> ChallengeListArguments.All(Int.MAX_VALUE)
            topAdsViewModel -> AdsArguments.Request(
                adScreenName = ScreenName.ChallengeList,
                adPlacementId = AdPlacement.HeroTop,
            )
            bottomAdsViewModel -> AdsArguments.Request(
                adScreenName = ScreenName.ChallengeList,
                adPlacementId = AdPlacement.HeroBottom,
            )
            usersCurrentStoreViewModel -> UsersCurrentStoreArguments(true)
            else -> throw IllegalArgumentException("Unknown child $child")
        }
    }

    /**
     * A store change goes straight to the list child as OnStoreIdChanged, which switches its fetch
     * strategy to that store and reloads. The other handled events are rewrapped with the same
     * fields as composite events. Events of any other type match no branch and are dropped.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
       when (externalEvent) {
           is UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator ->
               handleExternalEvent(ChallengeListCompositeExternalEvent.DidPressStoreSelector)
           is UsersCurrentStoreExternalEvent.DidChangeStore ->
                challengeListViewModel.onIntent(
                    ChallengeListIntent.OnStoreIdChanged(externalEvent.newStoreId)
                )
           is AdsExternalEvent.DidSelectAd -> handleExternalEvent(
               ChallengeListCompositeExternalEvent.DidSelectAd(
                   adActionName = externalEvent.adActionName,
                   adActionTarget = externalEvent.adActionTarget,
                   adActionType = externalEvent.adActionType,
               )
           )
           is ChallengeListExternalEvent.DidSelectChallenge -> handleExternalEvent(
               ChallengeListCompositeExternalEvent.DidSelectChallenge(
                   challengeId = externalEvent.challengeId
               )
           )
               is ChallengeListExternalEvent.DidClickChallengeViewReward -> handleExternalEvent(
                   ChallengeListCompositeExternalEvent.DidClickChallengeViewReward(
                       rewardId = externalEvent.rewardId
                   )
               )
        }
    }

    override fun mapViewState(currentState: ChallengeListCompositeModelState): ChallengeListCompositeViewState =
        ChallengeListCompositeViewState(currentState.childrenViewState)
}
