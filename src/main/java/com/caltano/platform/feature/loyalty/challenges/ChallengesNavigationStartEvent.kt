/*
 * External events that start challenges navigation, either at the list or at the details of one
 * challenge chosen by id.
 */
package com.caltano.platform.feature.loyalty.challenges

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class ChallengesNavigationStartEvent : ExternalEvent {

    data object StartList : ChallengesNavigationStartEvent()

    data class StartDetails(
        val challengeId: String
    ) : ChallengesNavigationStartEvent()
}
