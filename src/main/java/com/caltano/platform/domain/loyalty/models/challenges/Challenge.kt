/*
 * Immutable value holding one challenge's display text, images, dates, status, progress, flag,
 * optional prize and store availability. As a data class it gets field-by-field equality and copy.
 */
package com.caltano.platform.domain.loyalty.models.challenges

import com.caltano.platform.domain.loyalty.models.OfferStoreAvailability
import kotlinx.datetime.LocalDateTime

data class Challenge(
    val challengeId: String,
    val endDate: LocalDateTime,
    val endDateDisplay: String,
    val imageThumbnailUrl: String,
    val imageDetailsUrl: String,
    val displayName: String,
    val brandName: String,
    val subtitle: String,
    val status: ChallengeStatus,
    val progress: ChallengeProgress,
    val termsAndConditions: String,
    val activationDaysRemainingText: String?,
    val flag: ChallengeFlag,
    val challengePrize: ChallengePrize?,
    val storeAvailability: OfferStoreAvailability
)
