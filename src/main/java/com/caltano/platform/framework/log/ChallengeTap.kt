/*
 * Builds the "challenge_tap" event; its data map always has challengeId and includes flagType only
 * when flagType is non-null.
 */
package com.caltano.platform.framework.log

public data class ChallengeTap(
    val challengeId: String,
    val alternateTenantLoyaltyId: String? = null,
    val flagType: String? = null,
) : AnalyticsEvent(
    "challenge_tap",
    mapOf("challengeId" to challengeId).let {
        val mutableMap = it.toMutableMap()
        mutableMap["challengeId"] = challengeId
        if (flagType != null) {
            mutableMap["flagType"] = flagType
        }
        mutableMap
    }
)
