/*
 * Serializable Arguments that hold just the challenge id for the challenge details screen.
 */
package com.caltano.platform.ui.loyalty.challenges.details

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
data class ChallengeDetailsArguments(
    val challengeId: String
) : Arguments
