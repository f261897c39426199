/*
 * Defines the two screens of the challenges flow, each carrying the ScreenName it reports to the
 * navigation framework.
 */
package com.caltano.platform.ui.loyalty.challenges.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

public sealed class ChallengesScreen(
    final override val screenName: ScreenName
) : NavigationScreen {

    public class ChallengesList(screenName: ScreenName) : ChallengesScreen(screenName) {
        public companion object {
            @JvmField
            public val list: ChallengesList = ChallengesList(ScreenName.ChallengeList)
        }
        /**
         * Every ChallengesList equals every other one whatever its screenName, and the constant
         * hashCode keeps that consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ChallengesList) return false
            return true
        }

        override fun hashCode(): Int = 71384226

        override fun toString(): String = "ChallengesList"
    }

    /**
     * As a data class, two detail screens are equal only when their challengeId values match.
     */
    public data class ChallengeDetails(public val challengeId: String) : ChallengesScreen(ScreenName.ChallengeDetailPage)
}
