/*
 * Serializable screen arguments carrying the id of the transaction whose details are loaded.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
data class RewardPointsHistoryDetailsArguments(
    val transactionId: String
) : Arguments
