/*
 * Turns rewards navigation events into Compose navigation calls on routes under "rewards".
 * canHandle accepts any RewardsScreen event. handleFullScreen first checks the loyalty
 * configuration, then picks a fixed route for each RewardsScreen subtype, and for the two details
 * screens builds a route that carries the id. It returns true only after it has navigated, and
 * returns false when both features are off or the subtype is not matched.
 */
package com.caltano.platform.compose.loyalty.navigation.rewards

import androidx.navigation.NavController
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithArguments
import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsScreen

/**
 * The provider is called on every handled event, so configuration changes apply to the next
 * navigation without building a new handler.
 */
class RewardsNavigationEventHandler(
    val loyaltyConfigurationProvider: () -> LoyaltyConfiguration,
) : BaseNavigationEventHandler() {

    override val route get() = "rewards"

    /**
     * This checks only the screen's type and not the enable flags, so canHandle can return true
     * while handleFullScreen then returns false.
     */
    override fun canHandle(event: NavigationEvent): Boolean = event.screen.screen is RewardsScreen

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        // Rewards screens are only reachable when rewards or challenges are enabled
        if (!loyaltyConfigurationProvider().rewardsConfiguration.rewardsEnabled &&
            !loyaltyConfigurationProvider().challengesConfiguration.challengesEnabled
        ) return false

        when (val screen = screenEntry.screen) {
            is RewardsScreen.AllRewards -> {
                navController.navigateSafe("rewards/allRewards")
            }

            is RewardsScreen.AddedRewards -> {
                navController.navigateSafe("rewards/addedRewards")
            }

            is RewardsScreen.RedeemedRewards -> {
                navController.navigateSafe("rewards/redeemedRewards")
            }

            is RewardsScreen.RewardsHistory -> {
                navController.navigateSafe("rewards/rewardsHistory")
            }

            is RewardsScreen.PointsHistory -> {
                navController.navigateSafe("rewards/pointsHistory")
            }

            is RewardsScreen.RewardDetails -> {
                // The base path and rewardId go to composePathWithArguments on the RewardDetails
                // destination, which builds the concrete route carrying that id.
                navController.navigateSafe(
                    route = RewardsDestination.RewardDetails.composePathWithArguments(
                        "rewards/rewardDetails",
                        screen.rewardId,
                    ),
                )
            }

            is RewardsScreen.PointsHistoryDetails -> {
                navController.navigateSafe(
                    route = RewardsDestination.PointsHistoryDetails.composePathWithArguments(
                        "rewards/pointsHistoryDetails",
                        screen.transactionId,
                    ),
                )
            }

            else -> return false
        }
        return true
    }
}
