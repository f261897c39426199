/*
 * Builds the "challenge_details_view" event; the data map holds challengeId and also flagType when
 * that argument is non-null.
 */
package com.caltano.platform.framework.log

public data class ChallengeDetailsView(
    val challengeId: String,
    val flagType: String? = null,
) : AnalyticsEvent(
    "challenge_details_view",
    mapOf("challengeId" to challengeId).let {
        val mutableMap = it.toMutableMap()
        mutableMap["challengeId"] = challengeId
        if (flagType != null) {
            mutableMap["flagType"] = flagType
        }
        mutableMap
    }
)
