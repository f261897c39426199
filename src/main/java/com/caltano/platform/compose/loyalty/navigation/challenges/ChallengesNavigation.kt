/*
 * Registers the challenges navigation graph under the route "challenges". It starts at the list
 * destination and adds a details destination whose challengeId travels as a path argument declared
 * as a string.
 */
package com.caltano.platform.compose.loyalty.navigation.challenges

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithPathArguments
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

@Suppress("LongMethod")
fun NavGraphBuilder.addChallengesNavigation(navigationRouter: BaseNavigationRouter) {
    navigation(
        startDestination = "challenges/challenges",
        route = "challenges"
    ) {
        composable(
            route = "challenges/challenges"
        ) {
            app.compose.loyalty.ChallengesListNavLambda(navigationRouter).invoke(this, it, currentComposer, 0)
        }
        composable(
            route = ChallengesDestinations.ChallengeDetails.routeWithPathArguments(
                "challenges/challengeDetails",
                "challengeId",
            ),
            arguments = listOf(
                navArgument("challengeId") {
                    // The name here must match the one given to routeWithPathArguments above,
                    // because Navigation matches declared arguments to the route's placeholders by
                    // name.
                    type = NavType.StringType
                }
            )
        ) {
            with(app.compose.loyalty.ChallengeDetailsComposable(navigationRouter)) { invoke(it) }
        }
    }
}
