/*
 * Records a challenge_action_attempt event that always sends challengeId.
 */
package com.caltano.platform.framework.log

data class ChallengeActionAttempt(
    val challengeId: String,
    val alternateTenantLoyaltyId: String? = null,
    val flagType: String?
) : AnalyticsEvent(
    "challenge_action_attempt",
    mutableMapOf("challengeId" to challengeId).apply {
        /**
         * flagType has no default, so callers must pass it, but its key is added only when the
         * value is non-null.
         */
        if (flagType != null) {
            put("flagType", flagType)
        }
    }
)
