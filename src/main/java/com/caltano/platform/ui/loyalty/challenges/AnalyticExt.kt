/*
 * Turns a challenge flag into its name for analytics, or null for Unknown.
 */
package com.caltano.platform.ui.loyalty.challenges

import com.caltano.platform.domain.loyalty.models.challenges.ChallengeFlag

fun ChallengeFlag.toAnalyticsValue(): String? = when (this) {
    ChallengeFlag.Unknown -> null
    else -> name
}
