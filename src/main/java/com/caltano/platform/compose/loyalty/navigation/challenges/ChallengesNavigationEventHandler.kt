/*
 * Maps challenges screen requests onto the graph added by addChallengesNavigation. canHandle
 * claims any ChallengesScreen event. handleFullScreen reads the configuration, then navigates
 * either to the graph route or to a details path built from the challenge id. It returns true only
 * after issuing a navigation, and false when challenges are disabled or the subtype has no branch.
 */
package com.caltano.platform.compose.loyalty.navigation.challenges

import androidx.navigation.NavController
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithArguments
import com.caltano.platform.framework.config.ChallengesConfiguration
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry
import com.caltano.platform.ui.loyalty.challenges.navigation.ChallengesScreen

class ChallengesNavigationEventHandler(
    private val challengesConfigurationProvider: () -> ChallengesConfiguration
) : BaseNavigationEventHandler() {

    override val route = "challenges"

    override fun canHandle(event: NavigationEvent): Boolean {
        return event.screen.screen is ChallengesScreen
    }

    override fun handleFullScreen(
        screenEntry: ScreenEntry,
        navController: NavController
    ): Boolean {
        // The provider is called on every event, so each navigation sees the configuration as it
        // is at that moment.
        val config = challengesConfigurationProvider()
        if (!config.challengesEnabled) return false

        when (screenEntry.screen) {
            is ChallengesScreen.ChallengesList -> {
                // Navigating to the graph route "challenges" lands on its start destination, the
                // challenges list.
                navController.navigateSafe("challenges")
            }

            is ChallengesScreen.ChallengeDetails -> {
                navController.navigateSafe(
                    ChallengesDestinations.ChallengeDetails.composePathWithArguments(
                        "challenges/challengeDetails",
                        *arrayOf(screenEntry.screen.challengeId)
                    )
                )
            }

            else -> {
                return false
            }
        }
        return true
    }
}
