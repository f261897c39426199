package com.caltano.platform.ui.loyalty.challenges.list

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

/**
 * The screen takes no arguments, so one serializable instance serves every use.
 */
@Serializable
data object ChallengeListCompositeArguments : Arguments
