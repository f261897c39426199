/*
 * Same value-and-metric shape as ChallengeGoal, and each field defaults to null.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeGoalDefinition(
    val value: Int? = null,
    val metric: String? = null
)
