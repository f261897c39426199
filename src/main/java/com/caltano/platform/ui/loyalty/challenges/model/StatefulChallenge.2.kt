/*
 * Holds one loyalty challenge as an immutable, serializable record that pairs raw domain values
 * with ready-to-show text and a UI progress state.
 */
package com.caltano.platform.ui.loyalty.challenges.model

import com.caltano.platform.domain.loyalty.models.challenges.ChallengeFlag
import com.caltano.platform.domain.loyalty.models.challenges.ChallengePrize
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeProgress
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * The serialization plugin generates a serializer here, so every property type must itself be
 * serializable; only activationDaysRemainingText and challengePrize may be null, and nothing ties
 * endDateDisplay to endDate, so whoever builds an instance keeps them consistent.
 */
@Serializable
data class StatefulChallenge(
    val imageThumbnailUrl: String,
    val challengeId: String,
    val imageDetailsUrl: String,
    val displayName: String,
    val brandName: String,
    val endDate: LocalDateTime,
    val endDateDisplay: String,
    val progress: ChallengeProgress,
    val status: ChallengeStatus,
    val subtitle: String,
    val termsAndConditions: String,
    val activationDaysRemainingText: String?,
    val uiProgressState: ChallengeProgressStatus,
    val flag: ChallengeFlag,
    val challengePrize: ChallengePrize?,
)
