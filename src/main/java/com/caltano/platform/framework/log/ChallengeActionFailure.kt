/*
 * Builds the "challenge_action_failure" analytics event, whose data map always holds challengeId
 * and errorReason and gains flagType only when it is non-null.
 */
package com.caltano.platform.framework.log

public data class ChallengeActionFailure(
    val challengeId: String,
    val errorReason: String,
    val alternateTenantLoyaltyId: String? = null,
    val flagType: String? = null,
) : AnalyticsEvent(
    "challenge_action_failure",
    mapOf(
        "challengeId" to challengeId,
        "errorReason" to errorReason,
    ).let {
        /**
         * toMutableMap copies the read-only map so flagType can be added; the two assignments
         * below write back the values it already holds.
         */
        val mutableMap = it.toMutableMap()
        mutableMap["challengeId"] = challengeId
        mutableMap["errorReason"] = errorReason
        if (flagType != null) {
            mutableMap["flagType"] = flagType
        }
        mutableMap
    }
)
