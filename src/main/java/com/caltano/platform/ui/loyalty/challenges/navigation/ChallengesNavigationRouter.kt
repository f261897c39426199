/*
 * Routes navigation for the challenge list and challenge details. Start events push the list or a
 * detail screen. Events from those screens can push details, hand reward details to another
 * router, switch context to the store or sign-in flows, or close the flow with a result. Both
 * processStartEvent and processExternalEvent first try the shared start-event handling, so a start
 * event that arrives later as an ordinary event still pushes its screen. Finished is the default
 * result passed to the base router.
 */
package com.caltano.platform.ui.loyalty.challenges.navigation

import app.ui.lazy.StickyHeaderOrRouterProvider
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent.StartDetails
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent.StartList
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.ContextSwitchStrategy
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent.StartPrireTix
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeExternalEvent.DetailsAuthorizationRequired
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeExternalEvent.DidPressGoToStoreLocator as CompDidPressGoToStoreLocator
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeExternalEvent.DidPressViewPoints as CompDidPressViewPoints
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeExternalEvent.DidPressViewReward as CompDidPressViewReward
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsExternalEvent.DidPressStoreSelector as DetailsDidPressStoreSelector
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsExternalEvent.DidSelectPromptSignIn as DetailsDidSelectPromptSignIn
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsExternalEvent.DidSelectPromptSignUp as DetailsDidSelectPromptSignUp
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListCompositeExternalEvent.DidClickChallengeViewReward as CompDidClickChallengeViewReward
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListCompositeExternalEvent.DidPressStoreSelector as CompDidPressStoreSelector
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListCompositeExternalEvent.DidSelectChallenge as CompDidSelectChallenge
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListExternalEvent.DidSelectChallenge
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListExternalEvent.DidSelectPromptSignIn
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListExternalEvent.DidSelectPromptSignUp
import com.caltano.platform.ui.loyalty.challenges.navigation.ChallengesNavigationResult.Finished
import com.caltano.platform.ui.loyalty.challenges.navigation.ChallengesNavigationResult.SeePrizePointsRequested
import com.caltano.platform.ui.loyalty.challenges.navigation.ChallengesScreen.ChallengeDetails
import com.caltano.platform.ui.loyalty.challenges.navigation.ChallengesScreen.ChallengesList
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent.StartRewardDetails
import kotlinx.coroutines.CoroutineDispatcher

/**
 * authNavigationStartEventFactory is the only constructor parameter kept as a field; the others go
 * to the base router or are used once in init.
 */
public class ChallengesNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    rewardsNavigationRouterProvider: StickyHeaderOrRouterProvider,
    private val authNavigationStartEventFactory: AuthNavigationStartEventFactory,
) : BaseNavigationRouter(
    coroutineDispatcher = coroutineDispatcher,
    navigationContextSwitcher = navigationContextSwitcher,
    tordaTecNavigationRouter = tordaTecNavigationRouter,
    screenNavigationTracker = screenNavigationTracker,
    defaultNavigationResult = ChallengesNavigationResult.Finished
) {
    init {
        // The cast runs each time the lambda is invoked, so a provider that returns anything other
        // than a BaseNavigationRouter throws ClassCastException at that point.
        registerNavigationHandler(StartRewardDetails::class) { rewardsNavigationRouterProvider() as BaseNavigationRouter }
    }

    override fun processStartEvent(externalEvent: ExternalEvent) {
        // The Boolean result is ignored here, so a start event of any other type pushes nothing.
        handleOwnStartEvents(externalEvent)
    }

    private fun pushChallengeDetailsScreen(challengeId: String) {
        pushScreen(ChallengeDetails(challengeId), NavigationType.FULL_SCREEN)
    }

    /**
     * Returns true when the event was a list or details start event and a full-screen push was
     * made, and false otherwise so the caller can carry on. StartList is matched by equality and
     * StartDetails by type.
     */
    private fun handleOwnStartEvents(event: ExternalEvent): Boolean {
        return when (event) {
            StartList -> {
                pushScreen(ChallengesList.list, NavigationType.FULL_SCREEN)
                true
            }

            is StartDetails -> {
                pushChallengeDetailsScreen(event.challengeId)
                true
            }

            else -> false
        }
    }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        if (handleOwnStartEvents(externalEvent)) return

        // This when has no else branch, so any event not listed here is dropped without effect.
        when (externalEvent) {
            is DidSelectChallenge -> pushChallengeDetailsScreen(externalEvent.challengeId)
            is CompDidSelectChallenge -> pushChallengeDetailsScreen(externalEvent.challengeId)
            is DetailsDidPressStoreSelector -> {
                // The store flow is started first and then the whole challenges stack is popped
                // with Finished. The composite store selector event below only switches context
                // and leaves the stack in place.
                changeContext(StartPrireTix())
                popAll(Finished)
            }
            is CompDidPressStoreSelector -> {
                changeContext(StartPrireTix())
            }
            is CompDidClickChallengeViewReward -> {
                // Goes through handleExternalEvent with the event type registered in init, so the
                // rewards router opens the reward rather than this router.
                handleExternalEvent(StartRewardDetails(externalEvent.rewardId))
            }
            is DidSelectPromptSignIn, DidSelectPromptSignUp -> {
                changeContext(authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod())
            }
            is DetailsDidSelectPromptSignIn, DetailsDidSelectPromptSignUp -> {
                changeContext(authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod())
            }
            is CompDidPressViewReward -> {
                handleExternalEvent(StartRewardDetails(externalEvent.rewardId))
            }
            is CompDidPressViewPoints -> {
                // Pops the whole stack and reports SeePrizePointsRequested instead of the default
                // Finished result.
                popAll(SeePrizePointsRequested)
            }
            is CompDidPressGoToStoreLocator -> {
                changeContext(StartPrireTix(), ContextSwitchStrategy.DEFAULT)
            }
            is DetailsAuthorizationRequired -> {
                // Unlike the prompt events, this passes false to the factory and gives the DEFAULT
                // switch strategy explicitly.
                changeContext(authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod(false), ContextSwitchStrategy.DEFAULT)
            }
        }
    }

    override fun processChildNavigationResult(result: NavigationRouterResult) {
        // Child router results need no handling here.
    }
}
