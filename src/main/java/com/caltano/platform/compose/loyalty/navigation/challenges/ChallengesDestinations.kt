/*
 * Challenges graph destinations: both report the route "challenges" and are told apart by name;
 * being sealed, a when over them can be exhaustive.
 */
package com.caltano.platform.compose.loyalty.navigation.challenges

import com.caltano.platform.framework.ui.navigation.NavigationDestination

public sealed class ChallengesDestinations(override val name: String) : NavigationDestination {
    override val route: String
        get() = "challenges"

    public data object ChallengeDetails : ChallengesDestinations("challenges/challengeDetails")

    public data object Challenges : ChallengesDestinations("challenges/challenges")
}
