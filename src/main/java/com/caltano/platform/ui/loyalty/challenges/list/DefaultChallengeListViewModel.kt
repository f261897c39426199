package com.caltano.platform.ui.loyalty.challenges.list

import com.caltano.platform.domain.loyalty.models.challenges.ChallengeFlag
import com.caltano.platform.ui.loyalty.challenges.model.StatefulChallenge

/**
 * Returns null if the list is null or no id matches. With duplicate ids, the first match wins.
 */
private fun findFlagType(challengeId: String, challenges: List<StatefulChallenge>?): ChallengeFlag? =
    challenges?.firstOrNull { it.challengeId == challengeId }?.flag
