/*
 * Routes navigation for the rewards area. Start events pick the first rewards screen. Events
 * raised by rewards screens then push further screens, pop back, re-dispatch as start events, or
 * switch context to the store-picking flow. All pushes here use FULL_SCREEN. Both when blocks are
 * statements without an else, so an event matching no branch does nothing.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation.rewards

import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.ContextSwitchStrategy
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsCompositeExternalEvent
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryExternalEvent
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeExternalEvent
import com.caltano.platform.ui.loyalty.rewards.list.RewardListExternalEvent
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryExternalEvent
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsExternalEvent
import kotlinx.coroutines.CoroutineDispatcher

internal class RewardsNavigationRouter(
    dispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    navigationLinkRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    result: NavigationRouterResult
) : BaseNavigationRouter(dispatcher, navigationContextSwitcher, navigationLinkRouter, screenNavigationTracker, result) {

    /**
     * Maps each start event to one RewardsScreen. Only StartRewardDetails carries data, and its
     * rewardId is copied into RewardDetails.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is RewardsNavigationStartEvent.StartAllRewards -> {
                pushScreen(RewardsScreen.AllRewards, NavigationType.FULL_SCREEN)
            }
            is RewardsNavigationStartEvent.StartAddedRewards -> {
                pushScreen(RewardsScreen.AddedRewards, NavigationType.FULL_SCREEN)
            }
            is RewardsNavigationStartEvent.StartRedeemedRewards -> {
                pushScreen(RewardsScreen.RedeemedRewards, NavigationType.FULL_SCREEN)
            }
            is RewardsNavigationStartEvent.StartRewardDetails -> {
                pushScreen(RewardsScreen.RewardDetails(externalEvent.rewardId), NavigationType.FULL_SCREEN)
            }
            is RewardsNavigationStartEvent.StartRewardsHistory -> {
                pushScreen(RewardsScreen.RewardsHistory, NavigationType.FULL_SCREEN)
            }
            is RewardsNavigationStartEvent.StartPointsHistory -> {
                pushScreen(RewardsScreen.PointsHistory, NavigationType.FULL_SCREEN)
            }
        }
    }

    /**
     * Object events such as DidClickViewAll are matched by equality without is. Events carrying
     * data use is, so their fields are smart-cast.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            RewardListExternalEvent.DidClickViewAll -> {
                pushScreen(RewardsScreen.AllRewards, NavigationType.FULL_SCREEN)
            }
            is RewardListExternalEvent.DidClickReward -> {
                pushScreen(RewardsScreen.RewardDetails(externalEvent.rewardId), NavigationType.FULL_SCREEN)
            }
            is RewardsHistoryExternalEvent.DidClickReward -> {
                pushScreen(RewardsScreen.RewardDetails(externalEvent.rewardId), NavigationType.FULL_SCREEN)
            }
            // An empty history offers a call to action that opens the full rewards list, the same
            // destination as DidClickViewAll.
            RewardsHistoryExternalEvent.DidClickEmptyStateCTA -> {
                pushScreen(RewardsScreen.AllRewards, NavigationType.FULL_SCREEN)
            }
            // Back from the list pops the top screen with an animation and reports Dismissed as
            // this flow's result.
            RewardListExternalEvent.DidPressBack -> {
                popLastScreen(RewardsNavigationResult.Dismissed, animate = true)
            }
            is RewardPointsHistoryExternalEvent.DidClickHistoryRow -> {
                pushScreen(RewardsScreen.PointsHistoryDetails(externalEvent.id), NavigationType.FULL_SCREEN)
            }
            is RewardPointsHistoryDetailsExternalEvent.DidClickReward -> {
                // Instead of pushing directly, this wraps the id in a StartRewardDetails start
                // event and passes it to handleExternalEvent. processStartEvent turns that same
                // event type into a RewardDetails push.
                handleExternalEvent(RewardsNavigationStartEvent.StartRewardDetails(externalEvent.id))
            }
            is RewardPointsHistoryDetailsExternalEvent.DidClickChallenge -> {
                // processStartEvent has no branch for ChallengesNavigationStartEvent, so opening
                // the challenge depends on how handleExternalEvent routes it.
                handleExternalEvent(ChallengesNavigationStartEvent.StartDetails(externalEvent.id))
            }
            is RewardListCompositeExternalEvent.DidPressStoreSelector -> {
                // The store selector and the store locator both leave the rewards flow for a new
                // StartPrireTix instance with the DEFAULT switch strategy.
                changeContext(PrireTixStartEvent.StartPrireTix(), ContextSwitchStrategy.DEFAULT)
            }
            is RewardDetailsCompositeExternalEvent.DidPressGoToStoreLocator -> {
                changeContext(PrireTixStartEvent.StartPrireTix(), ContextSwitchStrategy.DEFAULT)
            }
        }
    }

    /**
     * Results returned by child routers are ignored, so nothing here reacts when a child flow
     * finishes.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) = Unit
}
