/*
 * Serializable goal made of a value and a metric, both null when absent.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeGoal(
    val value: Int? = null,
    val metric: String? = null
)
