/*
 * Serializable record pairing a challenge's numeric progress and total with a display string for
 * each and a delimiter string.
 */
package com.caltano.platform.domain.loyalty.models.challenges

import kotlinx.serialization.Serializable

@Serializable
data class ChallengeProgress(
    val progress: Int,
    val total: Int,
    val progressDisplay: String,
    val delimiter: String,
    val totalDisplay: String
)
