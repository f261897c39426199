/*
 * Builds the "challenge_view" event with a map of challengeId.
 */
package com.caltano.platform.framework.log

public data class ChallengeView(
    val challengeId: String,
    val flagType: String? = null,
) : AnalyticsEvent(
    "challenge_view",
    mutableMapOf("challengeId" to challengeId)
)
