/*
 * Serializable display text for completed challenge progress; numeric progress and total are
 * optional and default to null.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class PointsHistoryCompletedChallengeProgress(
    val progressDisplay: String,
    val delimiter: String,
    val totalDisplay: String,
    val progress: Int? = null,
    val total: Int? = null
)
