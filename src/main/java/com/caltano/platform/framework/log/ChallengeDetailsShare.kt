/*
 * Builds the "challenge_details_share" event from challengeId plus flagType when non-null; for
 * example, a null flagType gives a one-entry map.
 */
package com.caltano.platform.framework.log

public data class ChallengeDetailsShare(
    val challengeId: String,
    val alternateTenantLoyaltyId: String? = null,
    val flagType: String? = null,
) : AnalyticsEvent(
    "challenge_details_share",
    mapOf("challengeId" to challengeId).let {
        val mutableMap = it.toMutableMap()
        mutableMap["challengeId"] = challengeId
        if (flagType != null) {
            mutableMap["flagType"] = flagType
        }
        mutableMap
    }
)
